/*
 * Keeps a singleton bitmap cache that stores PNG files in one directory on external storage under
 * a byte budget. The constructor measures free space and turns the size argument into that budget.
 * freeSpaceOnSd also fills in the absolute directory path in save, which saveFile, gerImageBySd,
 * getFilesSize and equalSize all read. Before each write, saveFile checks the space and budget,
 * then calls equalSize. When the directory's total size passes budget times ratio, equalSize
 * deletes files newest first.
 */
package com.zenralio.iserverpay.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SdManager {
	/**
	 * Cache budget in bytes; defaults to 10 MB and is replaced by the constructor.
	 */
	private long FREE_SD_SPACE_NEEDED_TO_CACHE=10*1024 * 1024;
	/**
	 * Path relative to the external storage root; it is appended to that root to form save.
	 */
	private String saveurl="/cache/Image/";
	/**
	 * Absolute cache directory; it stays empty until freeSpaceOnSd succeeds with storage mounted.
	 */
	private String save="";
	/**
	 * Fraction of the budget the directory may fill before equalSize prunes it.
	 */
	private float cacheUsageRatio=(float) 0.8;
	/**
	 * Orders files by descending lastModified, so the newest file comes first.
	 */
	class CustomComparator implements Comparator {

		@Override
		public int compare(Object file1, Object file2) {
			return ((File) file1).lastModified() < ((File) file2).lastModified() ? 1
					: (((File) file1).lastModified() > ((File) file2)
							.lastModified() ? -1 : 0);
		}

	}
	/**
	 * Sizes the budget: for _size 0, a device with 6 MB free lowers the 10 MB default to 6 MB; a
	 * _size above 4 becomes _size MB. For any other nonzero _size the two range tests cannot both
	 * hold, so the budget becomes 0. Any exception leaves the values set so far.
	 */
	private SdManager(String _saveurl,int _size,float _udo)
	{
		try {
			long enablesize=freeSpaceOnSd();
			if(_saveurl!=null&&!_saveurl.equals(""))
			{
				saveurl=_saveurl;
				// Called again so that save uses the custom path.
				freeSpaceOnSd();
			}
			if(_size==0)
			{
				if(enablesize<FREE_SD_SPACE_NEEDED_TO_CACHE)
				{
					FREE_SD_SPACE_NEEDED_TO_CACHE=enablesize;
				}
				
			}
			else { 
				if(_size>4)
					FREE_SD_SPACE_NEEDED_TO_CACHE=_size*1024*1024;
				else if(enablesize<_size*1024 * 1024&&enablesize>5*1024 * 1024)
				{
					FREE_SD_SPACE_NEEDED_TO_CACHE=enablesize;
				}
				else{
					FREE_SD_SPACE_NEEDED_TO_CACHE=0;
				}
			}
			// Ratios outside the open range 0.1 to 1 keep the 0.8 default.
			if(_udo>0.1&&_udo<1)
			cacheUsageRatio=_udo;
		} catch (Exception e) { 
			 
		}

	}
	private void saveBmpToSd(Bitmap bm,String url)
	{
		if(bm!=null){
		//确定是否能够存储指定图片
		freeSpaceOnSd();
	}
	}
	private static SdManager sdManager=null;
	/**
	 * 
	 * @param _saveurl  保存的路径，如果为null或""则使用默认路径
	 * @param _size     定义空间大小，单位M；为0时使用默认值与可用空间中的较小者
	 * @param _udo     使用0.1 - 1的比例，如果缓存超过此比例则按时间从新到旧清除文件
	 * @return 单例
	 */
	public static SdManager getSdManager(String _saveurl,int _size,float _udo)
	{
		// Only the first call's arguments take effect; later calls return the same instance and
		// ignore theirs.
		if(sdManager==null)
		{ 
			sdManager=new SdManager(_saveurl, _size, _udo);
		} 
		return sdManager;
	}
	/*
	 * 获取SD卡信息
	 * @return SD卡空闲大小
	 */
	public long freeSpaceOnSd() {
		try{
		String sDcString = Environment.getExternalStorageState();
		// Returns 0 when storage is not mounted or on any exception, and save is then left
		// unchanged.
		if (sDcString.equals(Environment.MEDIA_MOUNTED)) {

			File pathFile = Environment.getExternalStorageDirectory();  
			save=pathFile.getPath()+saveurl; 
			StatFs statfs = new StatFs(pathFile.getPath());

			// 获取SDCard上BLOCK总数
			long nTotalBlocks = statfs.getBlockCount();

			// 获取SDCard上每个block的SIZE
			long nBlocSize = statfs.getBlockSize();

			// 获取可供程序使用的Block的数量
			long nAvailaBlock = statfs.getAvailableBlocks();

			// 获取剩下的所有Block的数量(包括预留的一般程序无法使用的块)
			long nFreeBlock = statfs.getFreeBlocks();

			// 计算SDCard 总容量大小(字节)
			long nSDTotalSize = nTotalBlocks*nBlocSize;

			// 计算 SDCard 剩余大小(字节)
			long nSDFreeSize = nAvailaBlock * nBlocSize;

			// Counts only blocks usable by apps, e.g. 1000 available blocks of 4096 bytes give
			// 4,096,000.
			return nSDFreeSize;
		}
		} catch (Exception e) { 
		 
		} 
			return 0;
	}
	public void saveFile(Bitmap bm, String savename)  {
		try{
		if(bm==null||savename==null)
		return;
		 
				// equalSize runs last, so pruning happens only once the space and budget checks
				// pass; a budget under 5 MB disables saving entirely.
				if (freeSpaceOnSd() < 5 * 1024 * 1024
						|| FREE_SD_SPACE_NEEDED_TO_CACHE == 0
						|| FREE_SD_SPACE_NEEDED_TO_CACHE < 5 * 1024 * 1024
						|| !equalSize())
					return;
				String sDcString = Environment.getExternalStorageState();
				if (sDcString.equals(Environment.MEDIA_MOUNTED)) {
					ByteArrayOutputStream baos = null; 
					try { 
				       
				        // The name is URL-encoded as UTF-8 so characters like "/" become "%2F" and
				        // stay in one directory; gerImageBySd encodes the same way to find it.
				        File file = new File(save+URLEncoder.encode(savename, "UTF-8"));  
baos = new ByteArrayOutputStream();  
						    // PNG ignores the quality value, so 100 only fills the parameter.
						    bm.compress(Bitmap.CompressFormat.PNG, 100, baos);  
						    byte[] bitmapByte = baos.toByteArray();  
						    if(bitmapByte !=null)
						    {  
						    	FileOutputStream fileout=new FileOutputStream(file);
						    	try {
						    		fileout.write(bitmapByte, 0, bitmapByte.length);
						    	} finally {
						    		fileout.close();
						    	}
								Log.i("TAG", "图片保存成功");
						    } 
					} catch (Exception ex) {
					
					  ex.printStackTrace();
					Log.i("TAG", "图片保存异常"+ex.getMessage());
					} finally {
						try {
							if (baos != null)
							baos.close();  
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
		  
		} catch (Exception e) {
			 
		} 
	}
	/*
	 * 获取sdCard文件
	 * @param url 文件名（编码前）
	 * @param fianl_width 未使用
	 * @param fianl_heitht 未使用
	 * @return Bitmap 返回的文件
	 */
	public Bitmap gerImageBySd(String url,int fianl_width, int fianl_heitht)  {
		try{
		Bitmap bm = null;
		FileInputStream io = null;
		String sDcString = Environment.getExternalStorageState();
		if (sDcString.equals(Environment.MEDIA_MOUNTED)) {
			try {
				// Looks up the file under the same encoded name that saveFile wrote.
				File file = new File(save+URLEncoder.encode(url, "UTF-8"));
				if(!file.exists())
					return null;
				io = new FileInputStream(file);
				byte[] pi = getBytes(io);
				if (pi != null) {
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inJustDecodeBounds = false;
					  // RGB_565 uses two bytes per pixel and drops alpha, so transparent areas of
					  // a saved PNG come back opaque.
					  opts.inPreferredConfig = Bitmap.Config.RGB_565;
					bm = BitmapFactory.decodeByteArray(pi, 0, pi.length, opts);

				} else
					return null;
				return bm;
			} catch (Exception e) {
				Log.i("TAG", "从SD 卡获取图片失败"+e.getMessage());
				e.printStackTrace();
				return null;
			} finally {
				try {
					if (io != null)
						io.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else
			return null; 
		} catch (Exception e) {
			 
		} 
		return null;
		 
	}

	private byte[] getBytes(InputStream io) { 
		byte[] b;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			b = new byte[1048];
			int len;
			// Reads in 1048-byte chunks until end of stream; a read failure returns null, which
			// the caller treats as a missing image.
			while ((len = io.read(b, 0, 1048)) != -1) {
				baos.write(b, 0, len);
				baos.flush();
			}
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (baos != null) {
					baos.close();
				}
			} catch (Exception ex) {

				Log.i("TAG", "[sdmanager-->getBytes 异常]" + ex.getMessage());
				ex.printStackTrace();
			}
		}
		// Closing a ByteArrayOutputStream has no effect, so its bytes remain readable here.
		return baos.toByteArray();
	}
	public Long getFilesSize(){
		try{
		File[] files;
		Long size=(long) 0;
		FileInputStream io = null;
		String sDcString = Environment.getExternalStorageState();
		if (sDcString.equals(Environment.MEDIA_MOUNTED)) {
			try {
				// Creates the cache directory if missing, so an empty cache reports 0.
				File file = new File(save);
				 if(!file.exists())
				 {file.mkdirs();}
				  files = file.listFiles();
				if (files.length > 0) {
					for (int i = 0; i < files.length; i++) {
						File filess=files[i];
						if(!filess.exists()) continue; 
						io = new FileInputStream(filess);
						// Each file's size is taken as the available() count of a fresh stream on
						// it.
						size+= io.available();
						io.close();
					}  
				} 
				 } catch (Exception e) {
			    // -1 marks a failure; equalSize compares it against the threshold and then returns
			    // true.
			    return (long) -1;
			} finally {
				try {
					if (io != null)
						io.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else
			return size; 
		return size;
	} catch (Exception e) {
		 
	} 
	return (long) -1;
	}
	public List<File> sortByTime(File[] file)
	{
		List<File> filelist=new ArrayList<File>();
		for (int i = 0; i < file.length; i++) {
			filelist.add(file[i]);
		}
		Collections.sort(filelist, new CustomComparator());
		return filelist;
		
	}
	/**
	 * 比较当前文件夹内的文件大小，如果超标则按修改时间从新到旧删除文件，直到删除量超过限额
	 */
	public boolean equalSize()
	{ 
		File[] files;
		List<File> filelist;
		long coutsize=0;
		FileInputStream io = null;
		String sDcString = Environment.getExternalStorageState();
		if (sDcString.equals(Environment.MEDIA_MOUNTED)) {
			try {
				long dirsize= getFilesSize();
				// With a 10 MB budget and ratio 0.8 the threshold is 8,388,608 bytes; at or below
				// it nothing is deleted.
				if(dirsize<=(FREE_SD_SPACE_NEEDED_TO_CACHE)*cacheUsageRatio)
				{
					return true;
				}
				File file = new File(save);
				 if(!file.exists())
				 {file.mkdirs();}
				  files = file.listFiles();
				 
				  filelist=new ArrayList<File>();
				if (files.length > 0) {
					filelist=sortByTime(files);
					for (int i = 0; i < filelist.size(); i++) { 
						// Deleting continues until the bytes removed pass the threshold, not until
						// the directory falls under it.
						if(coutsize>(FREE_SD_SPACE_NEEDED_TO_CACHE)*cacheUsageRatio)
							return true;
						File filess=filelist.get(i); 
						io = new FileInputStream(filess);
						int a = io.available();
						io.close();
						// Only files that were actually deleted add to the count.
						if(filess.delete()) 
							coutsize=coutsize+a; 
					}  
				} 
				 } catch (Exception e) {
			    return false;
			} finally {
				try {
					if (io != null)
						io.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		} else
			return true;
		return true;
	}
}
