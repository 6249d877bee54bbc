/*
 * Binds a list of site items to rows that show a rounded image, a short name, an article count and
 * a focus toggle. getView reuses recycled rows through a ViewHolder kept in the row's tag. A row
 * that has an image gets a URL built from the site id and image name. downImageByUrl shows a
 * cached bitmap or a placeholder, and a callback later finds the row by that URL tag inside myLv.
 * Tapping the focus icon does not change any state here: it posts a message to the caller's
 * Handler, which does the work.
 */
package com.zenralio.iserversvs.partywork.site.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenralio.iserverpay.activity.R;
import com.zenralio.iserverpay.form.cloudServiceInfo;
import com.zenralio.iserverpay.utils.DownImage;
import com.zenralio.iserverpay.utils.RoundCornerImageView;
import com.zenralio.iserversvs.partywork.article.form.MyPullListView;
import com.zenralio.iserversvs.partywork.site.form.PartyworkSiteResponseItem;

import java.util.ArrayList;
import java.util.List;

public class SiteListAdapter extends BaseAdapter {

	private Context context;
	private List<PartyworkSiteResponseItem> list = new ArrayList<PartyworkSiteResponseItem>();
    private MyPullListView myLv;//按tag查找内部itemImageView以显示异步下载的图片
    private DownImage downImageLoader = null;//内部itemImageView的异步下载逻辑
	private Handler handler;
	public SiteListAdapter(Context context,List<PartyworkSiteResponseItem> list,MyPullListView listView,Handler handler) {
		this.context = context;
		this.list = list;
		this.myLv = listView;
		this.handler = handler;
		// One loader serves every row this adapter binds; downImageByUrl is its only user in this
		// class.
		downImageLoader = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		downImageLoader.stopRunThread();
		
	}
	public List<PartyworkSiteResponseItem> getList() {
		return list;
	}
	/**
	 * Only swaps the backing reference and sends no change notification, so the caller decides
	 * when the list view refreshes.
	 */
	public void setList(List<PartyworkSiteResponseItem> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and the findViewById lookups happen only for new rows; recycled rows get their
		// holder back from the tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.partywork_site_lv_item, null);
			holder.iv = (RoundCornerImageView) convertView.findViewById(R.id.partywork_site_item_iv);
			holder.title = (TextView) convertView.findViewById(R.id.partywork_site_item_title);
			holder.nums = (TextView) convertView.findViewById(R.id.partywork_site_item_nums);
			holder.focuse = (ImageView) convertView.findViewById(R.id.partywork_site_item_focuse);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Rows alternate colours by index: positions 0, 2, 4 use text_color_white and 1, 3, 5 use
		// text_huise.
		if(position%2==0){
			convertView.setBackgroundResource(R.color.text_color_white);
		}else{
			convertView.setBackgroundResource(R.color.text_huise);
		}
		// For example, siteId "12" and imageMain "a.png" give PARTYWORKADDRESS_URL + "12/a.png".
		// The tag is set before the download starts so the async callback can find this view.
		if(list.get(position).getImageMain() != null && !list.get(position).getImageMain().equals("")){
			String url = cloudServiceInfo.PARTYWORKADDRESS_URL + list.get(position).getSiteId() + "/"+list.get(position).getImageMain();
			holder.iv.setTag(url);
			downImageByUrl(holder.iv, url);
		}else{
			// Clearing the tag means a late download for the item this recycled row showed before
			// no longer matches the row.
			holder.iv.setTag(null);
			holder.iv.setImageResource(R.drawable.imageboard);
		}
		if(list.get(position).getIsFocus() != null && !list.get(position).getIsFocus().equals("")){
			// A trimmed value of "0" marks the site as focused. Any other value, and a null or
			// empty one, shows the icon unselected.
			if(list.get(position).getIsFocus().trim().equals("0")){
				holder.focuse.setSelected(true);
			}else{
				holder.focuse.setSelected(false);
			}
		}else{
			holder.focuse.setSelected(false);
		}
		if(list.get(position).getSiteShortName() != null && !list.get(position).getSiteShortName().equals("")){
			holder.title.setText(list.get(position).getSiteShortName());
		}else{
			holder.title.setText("");
		}
		if(list.get(position).getArticleCount() != null && !list.get(position).getArticleCount().equals("")){
			holder.nums.setText("文章 （ "+list.get(position).getArticleCount()+" ）");
		}else{
			holder.nums.setText("文章 ");
		}
		// Each bind replaces the recycled view's listener, so the click acts on this row's
		// position. The focus value is read again at click time. The message carries what=1,
		// arg1=1 when the site is focused ("0") or 0 otherwise, arg2=position and obj=the trimmed
		// siteId. Nothing is sent when the value is null or empty.
		holder.focuse.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(list.get(position).getIsFocus() != null && !list.get(position).getIsFocus().equals("")){
					if(list.get(position).getIsFocus().trim().equals("0")){
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = 1;
						msg.arg2 = position;
						msg.obj = list.get(position).getSiteId().trim();
						handler.sendMessage(msg);
					}else{
						Message msg = new Message();
						msg.what = 1;
						msg.arg1 = 0;
						msg.arg2 = position;
						msg.obj = list.get(position).getSiteId().trim();
						handler.sendMessage(msg);
					}
				}
			}
		});
		return convertView;
	}
	/**
	 * 下载图片
	 * @param iv
	 * @param uris
	 */
	public void downImageByUrl(ImageView iv,String uris){
		
		Log.i("TAG", "[主页面下载图片]");
		// A non-null return is shown at once. Otherwise the placeholder stays until the callback
		// fires.
		Bitmap bitmap = downImageLoader.loadDrawable(uris, new DownImage.ImageCallback() {

			@Override
			public void imageLoaded(Bitmap imageDrawable, String imageUrl) {
				Log.i("TAG", "[主页面下载图片异步下载成功]");
				if (myLv!= null) {
				    // The lookup goes by URL tag, not by the view passed in. If the row was
				    // recycled for another URL meanwhile, no view matches and the result is
				    // dropped.
				    ImageView imageview = (ImageView)myLv.findViewWithTag(imageUrl);
				    if (imageview != null) {
				        if (imageDrawable != null) {
							imageview.setImageBitmap(imageDrawable);
						} else {
							imageview.setImageResource(R.drawable.imageboard);
						}
				    }
				}
				
			}
		});
		// The placeholder is set even while a download is pending, so a recycled row never keeps a
		// previous item's picture.
		if (bitmap == null) {
			iv.setImageResource(R.drawable.imageboard);
		} else {
			iv.setImageBitmap(bitmap);
		}
	
	}
	
	/**
	 * 展位控件
	 */
	class ViewHolder{
		RoundCornerImageView iv;
		TextView title;
		ImageView focuse;
		TextView nums;
	}
}
