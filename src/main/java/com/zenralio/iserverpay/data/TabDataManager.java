/*
 * Stores and reads per-user tab records in a local SQLite table, each tied to a floor and a mall
 * id and holding x/y values, text content and four spare columns. TAB_CREATEDATA defines the
 * table. Each method gets a connection from the sQLiteOpenHelper inherited from DataManager and
 * closes it in a finally block. Reads return TabManagerForm lists filtered by user, floor and
 * mall, inserts copy a form into one row, and deletes remove rows by primary key for one user.
 */
package com.zenralio.iserverpay.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenralio.iserverpay.mall.form.TabManagerForm;

import java.util.ArrayList;
import java.util.List;

public class TabDataManager extends DataManager {

	/**
	 * Column names shared by the create statement, the query and the insert. deleteData writes
	 * "_id" and "userid" literally, so renaming these constants also needs that clause changed.
	 */
	static final String Mallid = "mallid";
	static final String EXT1 = "ext1";
	static final String EXT2 = "ext2";
	static final String EXT3 = "ext3";
	static final String EXT4 = "ext4";
	static final String TABLENAME = "tabtable";
	static final String _ID = "_id";
	static final String FLOORID = "floorid";
	static final String USERID = "userid";
	static final String TABCONTENT = "tabcontent";
	static final String TABX = "tabx";
	static final String TABY = "taby";
	/**
	 * 楼层数据库对象
	 */
	public TabDataManager(Context context) {
		super(context);
	}

	/**
	 * Every column except the autoincrement key is text, so coordinates and ids come back as
	 * strings, and SQLite does not enforce the varchar lengths. IF NOT EXISTS lets the statement
	 * run again on an existing database without error.
	 */
	public static final String TAB_CREATEDATA = "create table IF NOT EXISTS "+TABLENAME+"("+_ID+" integer primary key autoincrement,"+TABX+" varchar(50),"+TABY+" varchar(50),"
			+ USERID + " varchar(50),"+TABCONTENT+" varchar(200)," 
				+ FLOORID + " varchar(50)," + Mallid + " varchar(500)," + EXT1
				+ " varchar(500)," + EXT2 + " varchar(500)," + EXT3
				+ " varchar(100)," + EXT4 + " varchar(100)" +
				")";
	
	
	/**
	 * 读取某用户在某商场某楼层的标签数据，出错时返回null
	 */
	public List<TabManagerForm> readTabDataList(String userid,String Currentfloorid,String mallid) {
		List<TabManagerForm> tabformlist = new ArrayList<TabManagerForm>();

		String sql = "select * from " + TABLENAME +
						" where "
						+USERID+"=? and "
						+FLOORID+"=? and "
						+Mallid+"=? ";
		// String.valueOf turns a null argument into the text "null", so a null id matches only
		// rows that hold that literal string; it does not throw.
		String[] selectionArgs = { String.valueOf(userid), String.valueOf(Currentfloorid), String.valueOf(mallid) };
		SQLiteDatabase  db = sQLiteOpenHelper
				.getWritableDatabase();
		try {
			db = sQLiteOpenHelper.getReadableDatabase();
		
			if (db != null) {
				Log.i("SQL", "readData=" + sql);
				Cursor cursor = db.rawQuery(sql, selectionArgs);
				if (cursor != null) {
					// moveToFirst is false on an empty result, which leaves the list empty, so
					// callers can tell no rows (an empty list) from an exception (null).
					if (cursor.moveToFirst()) {// 获取内容
						do {
							TabManagerForm form = new TabManagerForm();

							int column_ID = cursor.getColumnIndex(_ID);
							int column_tabX = cursor.getColumnIndex(TABX);
							int column_tabY = cursor.getColumnIndex(TABY);
							int column_userid =  cursor.getColumnIndex(USERID);
							int column_tabcontext = cursor.getColumnIndex(TABCONTENT);
							int column_floorid =  cursor.getColumnIndex(FLOORID);
							int column_mallid =  cursor.getColumnIndex(Mallid);
							int column_ext1 =  cursor.getColumnIndex(EXT1);
							int column_ext2 =  cursor.getColumnIndex(EXT2);
							int column_ext3 =  cursor.getColumnIndex(EXT3);
							int column_ext4 =  cursor.getColumnIndex(EXT4);
				
							form.setExt1(cursor.getString(column_ext1));
							form.setExt2(cursor.getString(column_ext2));
							form.setExt3(cursor.getString(column_ext3));
							form.setExt4(cursor.getString(column_ext4));
							form.setFloorid(cursor.getString(column_floorid));
							// Every column, including the integer _id, is read with getString, so
							// the form holds the key as text.
							form.setId(cursor.getString(column_ID));
							form.setMallid(cursor.getString(column_mallid));
							form.setTabcontent(cursor.getString(column_tabcontext));
							form.setTabx(cursor.getString(column_tabX));
							form.setTaby(cursor.getString(column_tabY));
							form.setUserid(cursor.getString(column_userid));
							
							tabformlist.add(form);
						} while (cursor.moveToNext());
					}
				}
				if (cursor != null) {
					cursor.close();
				}
			}
		} catch (Exception e) {
			Log.i("TAG", "readData=" + e.getMessage());
			return null;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return tabformlist;
	}

	public int insertData(TabManagerForm dataform) {
		int return_id = -1;
		SQLiteDatabase db = null;
		try {
			db = sQLiteOpenHelper.getWritableDatabase();
			if (db != null) {
				ContentValues values = new ContentValues();
				
				values.put(EXT1, dataform.getExt1());
				values.put(EXT2, dataform.getExt2());
				values.put(EXT3, dataform.getExt3());
				values.put(EXT4, dataform.getExt4());
				values.put(FLOORID, dataform.getFloorid());
				values.put(Mallid, dataform.getMallid());
				values.put(TABCONTENT, dataform.getTabcontent());
				values.put(TABX, dataform.getTabx());
				values.put(TABY, dataform.getTaby());
				values.put(USERID, dataform.getUserid());
				
				// SQLiteDatabase.insert returns the new row id or -1 when the insert fails. A
				// swallowed exception also leaves -1, so -1 is the only failure signal callers
				// get.
				return_id = (int) db.insert(TABLENAME, null, values);
			}

		} catch (Exception e) {
		} finally {
			if (db != null)
				db.close();
		}
		return return_id;
	}

	/**
	 * 按主键id删除该用户的一组数据，然后返回条数，出错时返回-1
	 * 
	 * @param list
	 *            主键id
	 */
	@Override
	public int deleteData(List<String> list, String userid) {
		SQLiteDatabase sqLiteDatabase = null;
		int i = 0;
		try {
			sqLiteDatabase = sQLiteOpenHelper
					.getWritableDatabase();
			String stringwihereClause = "_id=?" + " and " + "userid = ?";
			if (list != null && list.size() != 0) {
				for (int j = 0; j < list.size(); j++) {
					// Each id is deleted only where the row also belongs to userid, so rows of
					// other users with that id are left alone.
					String whereArgs[] = { list.get(j), String.valueOf(userid) };
					// The count grows once per id handed to delete, before the call, whatever the
					// delete removes. Three ids give 3 when no exception occurs, and a null or
					// empty list gives 0.
					i++;
					sqLiteDatabase.delete(TABLENAME, stringwihereClause,
							whereArgs);
				}
			}
		} catch (Exception e) {
			Log.i("info", "删除出错----------------------------------------------");
			e.printStackTrace();
			return -1;
		} finally {
			if (sqLiteDatabase != null)
				sqLiteDatabase.close();
		}
		return i;
	}
}
