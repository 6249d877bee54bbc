/*
 * Adapter for a list of passengers (SearchRegistrantResponseItem) showing name, ID number and a
 * checkbox, where the string "0" marks a passenger as checked. Tapping the checkbox flips that
 * flag in place and sends message 3 with the whole list. Tapping the edit icon opens a dialog that
 * checks the name, the ID format and ID uniqueness, then swaps in a rebuilt passenger at the same
 * index and sends message 0 with that index in arg1. Both lists are held by reference, so changes
 * show in the caller's list, and notifyDataSetChanged(list, list2) replaces them and redraws.
 */
package com.zenralio.iserverpay.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenralio.iserverpay.form.SearchRegistrantResponseItem;
import com.zenralio.iserverpay.form.cloudServiceInfo;

import java.util.List;

public class RegistarntAdapter extends BaseAdapter {
	/**
	 * The displayed list, changed in place by the checkbox and edit handlers and shared with
	 * whoever passed it in.
	 */
	private List<SearchRegistrantResponseItem> passengers;
	private List<SearchRegistrantResponseItem> passengers2;
	private LayoutInflater inflater;
	ListView lv;
	Handler handler;
	public RegistarntAdapter( List<SearchRegistrantResponseItem> passengers,
			Context context,ListView lv,Handler handler,List<SearchRegistrantResponseItem> passengers2 ) {
		super();
		this.passengers = passengers;
		this.lv = lv;
		this.handler =handler;
		this.context = context;
		this.passengers2 = passengers2;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return passengers.size();
	}

	@Override
	public Object getItem(int index) {
		return passengers.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Swaps in both lists before the redraw, so getView reads the new ones.
	 */
	public void notifyDataSetChanged(List<SearchRegistrantResponseItem> passengers,List<SearchRegistrantResponseItem> passengers2) {
		this.passengers = passengers;
		this.passengers2 = passengers2;
		super.notifyDataSetChanged();
	}

	Context context;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		 ViewHolder holder = null;
		 if (convertView == null) {
			 holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_airregistrant_item, null);
			holder.tv_name = (TextView)convertView.findViewById(R.id.new_resistrant_name);
			holder.tv_num = (TextView)convertView.findViewById(R.id.new_resistrant_num);
			holder.iv_reset = (ImageView)convertView.findViewById(R.id.new_resistrant_reset);
			holder.cb = (CheckBox)convertView.findViewById(R.id.new_resistrant_cb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Only "0" checks the box; null, empty or any other value clears it. Every branch sets the
		// state, so a recycled row never keeps the previous passenger's tick.
		if(passengers.get(position).isChecked() != null && !passengers.get(position).isChecked().equals("")){
			if(passengers.get(position).isChecked().equals("0")){
				holder.cb.setChecked(true);
			}else{
				holder.cb.setChecked(false);
			}		
		}else{
			holder.cb.setChecked(false);
		}
		// Empty text is set on purpose so recycled rows lose the old ID and name.
		if(passengers.get(position).getIdentCode() != null && !passengers.get(position).getIdentCode().equals("")){
			holder.tv_num.setText(passengers.get(position).getIdentCode());
		}else{
			holder.tv_num.setText("");
		}
		if(passengers.get(position).getName() != null && !passengers.get(position).getName().equals("")){
		holder.tv_name.setText(passengers.get(position).getName());
		}else{
			holder.tv_name.setText("");	
		}
		holder.cb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			
				// indexOf(getItem(position)) finds the first item equal to this row's passenger.
				// "0" becomes "1", and any other value, null included, becomes "0". For example, a
				// null flag fails the "0" test and becomes "0", so the box ends up checked.
				if("0".equals(passengers.get(passengers.indexOf(getItem(position))).isChecked())){
					passengers.get(passengers.indexOf(getItem(position))).setChecked("1");
					Message msg =new Message();
					msg.what = 3;
					msg.obj = passengers;
					handler.sendMessage(msg);
				}else{
					passengers.get(passengers.indexOf(getItem(position))).setChecked("0");
					Message msg =new Message();
					msg.what = 3;
					msg.obj = passengers;
					handler.sendMessage(msg);
				}	
			}
		});
		holder.iv_reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new dialog is built on each tap, prefilled from the passenger at this
				// position.
				onCreateDialog(position).show();
			}
		});
		return convertView;
	}

	/**
	 * id is the row position, used both to prefill the fields and as the index the edited
	 * passenger is written back to.
	 */
	protected Dialog onCreateDialog(final int id) {
		final LinearLayout ll = (LinearLayout) LinearLayout.inflate(context, R.layout.activity_addairman_alertdialog, null);
		AlertDialog.Builder b = new AlertDialog.Builder(context);	
		final EditText air_productinfo_clientname_edittext = (EditText)ll.findViewById(R.id.air_productinfo_clientname_edittext);
		air_productinfo_clientname_edittext.setText(passengers.get(id).getName());
		final EditText air_productinfo_clientno_edittext = (EditText)ll.findViewById(R.id.air_productinfo_clientno_edittext);
		air_productinfo_clientno_edittext.setText(passengers.get(id).getIdentCode());
		b.setTitle("修改乘客");	
		b.setView(ll);	
		b.setPositiveButton("修改", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Values are trimmed first, so whitespace-only input counts as empty. The
						// dialog closes after any button press, so a rejected entry shows a toast
						// and the user must open the editor again.
						if(air_productinfo_clientname_edittext.getText().toString().trim().equals("")){
							Toast.makeText(context, "乘客名称不能为空", Toast.LENGTH_LONG).show();
						}else if(air_productinfo_clientno_edittext.getText().toString().trim().equals("")){
							Toast.makeText(context, "证件号码不能为空", Toast.LENGTH_LONG).show();
						}else{
							if(cloudServiceInfo.validateIsCard(air_productinfo_clientno_edittext.getText().toString().trim())){
								// 证件号不能与其他乘客重复，跳过正在修改的乘客
								for (int i = 0; i < passengers.size(); i++) {
									if(i == id){
										continue;
									}
									if(air_productinfo_clientno_edittext.getText().toString().trim().equals(passengers.get(i).getIdentCode())){
										Toast.makeText(context, "证件号码不能重复", Toast.LENGTH_LONG).show();
										return;
									}
								}
								// A fresh item replaces the old one. Only FreqFlyerId is copied,
								// account and mobile come from the logged-in user, and fields not
								// set here, such as the checked flag, are not carried over.
								SearchRegistrantResponseItem passenger =new SearchRegistrantResponseItem();
								passenger.setFreqFlyerId(passengers.get(id).getFreqFlyerId());
								passenger.setAccountId(cloudServiceInfo.loginUserId);
								passenger.setMobile(cloudServiceInfo.loginPhoneNo);
								passenger.setName(air_productinfo_clientname_edittext.getText().toString().trim());
								passenger.setIdentType("NI");
								int sex = cloudServiceInfo.getSex(air_productinfo_clientno_edittext.getText().toString().trim());
								// getSex results 0 and -1 both map to "M"; any other result maps
								// to "F".
								if(sex == 0||sex == -1){
									passenger.setGender("M");
								}else{
									passenger.setGender("F");
								}
								passenger.setIdentCode(air_productinfo_clientno_edittext.getText().toString().trim());
								air_productinfo_clientname_edittext.setText("");
								air_productinfo_clientno_edittext.setText("");
								// Written at the same index, and message 0 carries that index in
								// arg1 along with the updated list.
								passengers.set(id, passenger);
									Message msg =new Message();	
									msg.what = 0;
									msg.arg1 = id;
									msg.obj = passengers;
									handler.sendMessage(msg);
							}else{
								Toast.makeText(context, "证件号不合法", Toast.LENGTH_LONG).show();
							}		
							
						}
					}
				});
		// Cancel adds nothing beyond the dialog's default dismissal, so the passenger is left
		// unchanged.
		b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
						
				}
			});
		
		return b.create();
	}
	class ViewHolder {
		TextView tv_name,tv_num;
		ImageView iv_reset;
		CheckBox cb;
	}

}
