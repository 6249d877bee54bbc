/*
 * Binds a list of article items to list rows, reusing row views through a view holder and filling
 * in the title, publishing site, date, favourite icon and picture for each row. Pictures load
 * through DownImage. Each row's image view is tagged with its URL, and the load callback finds the
 * view by that tag inside the list view, so a late result lands only on a row still showing that
 * URL. Tapping the favourite icon does no work here; it posts a message to the supplied handler,
 * which must act on it. The adapter holds the caller's list by reference, so changes to that list
 * appear after the list view redraws.
 */
package com.zenralio.iserversvs.partywork.article.adapter;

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
import com.zenralio.iserversvs.partywork.article.form.PartyworkArticleResponseItem;

import java.util.ArrayList;
import java.util.List;

// 文章一览列表adapter
public class ArticleListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * The constructor replaces this empty list with the caller's list itself, not a copy; passing
	 * null makes getCount fail.
	 */
	private List<PartyworkArticleResponseItem> list = new ArrayList<PartyworkArticleResponseItem>();
	private DownImage imageLoader = null;
	/**
	 * The image callback searches this view by tag; when it is null, late results are dropped, and
	 * a row keeps the placeholder unless the first call returned a bitmap.
	 */
	private MyPullListView myLv;
	private Handler handler;
	public ArticleListAdapter(Context context,List<PartyworkArticleResponseItem> list,MyPullListView myLv,Handler handler) {
		this.context = context;
		this.list = list;
		this.myLv = myLv;
		this.handler = handler;
		imageLoader = DownImage.getDownImage(0, 0, "", 0, 0, 0, 0, 0);
		// 停止线程
		imageLoader.stopRunThread();
	}
	public List<PartyworkArticleResponseItem> getList() {
		return list;
	}
	public void setList(List<PartyworkArticleResponseItem> list) {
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
		final ViewHolder holder ;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.partywork_article_lv_item, null);
			
			holder.iv = (RoundCornerImageView) convertView.findViewById(R.id.partywork_article_item_iv);
			holder.title = (TextView) convertView.findViewById(R.id.partywork_article_item_title);
			holder.institutions = (TextView) convertView.findViewById(R.id.partywork_article_item_institutions);
			holder.time = (TextView) convertView.findViewById(R.id.partywork_article_item_time);
			holder.focuse = (ImageView) convertView.findViewById(R.id.partywork_article_item_focuse);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Alternates row shading by index: positions 0 and 2 get text_color_white, 1 and 3 get
		// text_huise. It is set on every bind because a recycled view still carries the previous
		// row's background.
		if(position%2 == 0){
			convertView.setBackgroundResource(R.color.text_color_white);
		}else{
			convertView.setBackgroundResource(R.color.text_huise);
		}
		//图片
		if(list.get(position).getArticleImage()!=null&&!list.get(position).getArticleImage().equals("")){
            // Builds base + siteID/recordId/fileName; for example, siteID "S1", recordId "R9" and
            // image "a.jpg" give PARTYWORKADDRESS_URL followed by "S1/R9/a.jpg".
            String activitivityImage = cloudServiceInfo.PARTYWORKADDRESS_URL+list.get(position).getSiteID()+
        		    "/"+list.get(position).getRecordId()+"/"+list.get(position).getArticleImage();
            // The tag must be set before the download starts, since the callback locates this view
            // by matching its tag to the URL.
            holder.iv.setTag(activitivityImage);//图片显示
            downImageByUrl(holder.iv, activitivityImage);//下载图片
        }else{
            // Clearing the tag stops a pending load for this recycled view's old URL from
            // overwriting the placeholder.
            holder.iv.setTag(null);
            holder.iv.setImageResource(R.drawable.imageboard);
        }
		
		//标记是否关注收藏
		if(list.get(position).getIsFocus()!=null&&!(list.get(position).getIsFocus().trim()).equals("")){
			// "0" means favourited and shows the icon selected. Any other non-blank value clears
			// it. Null or blank also clears it.
			if(list.get(position).getIsFocus().trim().equals("0")){
			    holder.focuse.setSelected(true);
		    }else{
			    holder.focuse.setSelected(false);
		    }
		}else{
			holder.focuse.setSelected(false);
		}
		
		//发布机构
		if(list.get(position).getPublishSite()!=null&&!list.get(position).getPublishSite().equals("")){
			holder.institutions.setText(list.get(position).getPublishSite());
		}else{
			holder.institutions.setText("");
		}
		//发布时间
		if(list.get(position).getPublishTime()!=null&&!list.get(position).getPublishTime().equals("")){
			String str = list.get(position).getPublishTime();
			// Keeps the first ten characters, turning "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd"; a
			// non-empty value shorter than ten characters throws here.
			holder.time.setText(str.substring(0, 10));
		}else{
			holder.time.setText("");
		}
		//标题
		if(list.get(position).getArticleTitle()!=null&&!list.get(position).getArticleTitle().equals("")){
			holder.title.setText(list.get(position).getArticleTitle());
		}else{
			holder.title.setText("");
		}
	    
	    // A fresh listener is attached on every bind, replacing the one from the view's previous
	    // row, and it reads the item again at click time.
	    holder.focuse.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
            	//发送到主界面处理
        		if(list.get(position).getIsFocus()!=null&&!list.get(position).getIsFocus().equals("")){
        			if(list.get(position).getIsFocus().trim().equals("0")){//收藏关注
            			// arg1 1 means the item is currently favourited ("0"); arg2 is the row
            			// position and obj is the trimmed record id, which must not be null.
            			Message msg = new Message();
				        msg.what = 1;
				        msg.arg1 = 1;
				        msg.arg2 = position;
				        msg.obj = list.get(position).getRecordId().trim();
				        handler.sendMessage(msg);
        			}else{
        				Message msg = new Message();
				        msg.what = 1;
				        msg.arg1 = 0;
				        msg.arg2 = position;
				        msg.obj = list.get(position).getRecordId().trim();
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
	public void downImageByUrl(final ImageView iv,String uris){
		Log.i("TAG", "[主页面下载图片]");
		 
        // If loadDrawable returns a bitmap it is shown at once; otherwise the placeholder shows
        // until the callback runs.
        Bitmap cachedImage = imageLoader.loadDrawable(uris, new DownImage.ImageCallback() {
            
            @Override
            public void imageLoaded(Bitmap imageDrawable,String imageUrl) {
            	Log.i("TAG", "[主页面下载图片异步下载成功]");
            	if(myLv != null){
            		// Looks the view up by URL rather than using iv, because iv may have been
            		// rebound to another row by the time the load finishes; if nothing matches,
            		// the result is dropped.
            		ImageView imageview = (ImageView) myLv.findViewWithTag(imageUrl);
	            	if (imageview != null) {
                   	    if(imageDrawable!=null){
	                   	    imageview.setImageBitmap(imageDrawable);
	                    }else{
	                    	imageview.setImageResource(R.drawable.imageboard);
	                    }
	                }
            	}
            }
        });
        if(cachedImage == null){
            iv.setImageResource(R.drawable.imageboard);
        }else{
        	iv.setImageBitmap(cachedImage);
        }
	}
	class ViewHolder{
		RoundCornerImageView iv;
		TextView title,institutions,time;
		ImageView focuse;
	}
}
