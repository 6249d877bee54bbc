/*
 * Stores a user's order items in a local SQLite table and returns them grouped by merchant and
 * item type. Each method that runs SQL itself opens the database through the shared helper and
 * closes it again in a finally block, so no connection is held between calls. Adding an item goes
 * through addOrderData, which looks up existing rows with readData and then either merges the
 * count into the first match with updateData or inserts a new row with insertData. Reading goes
 * through getOrderData: readData loads the user's rows newest first, getMcNameList builds one
 * empty group per merchant id and type, addCmOrderListToMc moves the matching rows into each
 * group, and setCmOrderListByMcType splits some groups into one group per item.
 */
package com.zenralio.iserverpay.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenralio.iserverpay.form.payform.OrderForm;
import com.zenralio.iserverpay.form.payform.OrderMcForm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataManager {

	public static final String DATABASE_NAME = "iserverpaydata";
	/**
	 * Raising this number makes the helper call onUpgrade on an existing database, which only
	 * creates tables that are missing.
	 */
	public static final int DATABASE_VERSION = 2;

	/**
	 * These names are both the SQL column names and the map keys that updateData turns into
	 * columns, so renaming one changes which column those maps address.
	 */
	final String TABLENAME = "iserverpaytable";
	final String _ID = "_id";
	final String MC_ID = "mc_id";
	final String MC_NAME = "mc_name";
	final String CM_ID = "cm_id";
	final String CM_NAME = "cm_name";
	final String CM_COUNT = "cm_count";
	final String CM_TOTALCOUNT = "cm_totalcount";
	final String CM_PRICE = "cm_price";
	final String CM_TYPE = "cm_type";
	final String CREATETIME = "createtime";
	final String APP_ID = "app_id";
	final String CM_MIANPIC = "cm_mianpic";
	final String USERID = "userid";
	final String BO_ID = "bo_Id";
	final String STATUS = "status";
	final String EXT1 = "ext1";
	final String EXT2 = "ext2";
	final String EXT3 = "ext3";
	final String EXT4 = "ext4";

	/**
	 * Every column except _id is text, so counts and prices are stored as strings and addOrderData
	 * parses them with Integer.parseInt; IF NOT EXISTS lets onCreate and onUpgrade both run this
	 * statement on a database that already has the table.
	 */
	private final String CREATEDATA = "create table IF NOT EXISTS " + TABLENAME + "("
			+ _ID + " integer primary key autoincrement,"
			+ MC_ID + " varchar(50)," + MC_NAME + " varchar(50)," + CM_ID
			+ " varchar(50),"
			+ BO_ID + " varchar(100),"
			+ CM_NAME + " varchar(50)," + CM_COUNT + " varchar(500)," + CM_TOTALCOUNT
			+ " varchar(500)," + CM_PRICE + " varchar(500)," + CM_TYPE
			+ " varchar(100)," + CREATETIME + " varchar(100)," + APP_ID
			+ " varchar(100)," + CM_MIANPIC + " varchar(500)," + USERID
			+ " varchar(40)" + ","
			+ STATUS
			+ " varchar(10)" + ","
			+ EXT1
			+ " varchar(100)" + ","
			+ EXT2
			+ " varchar(100)" + ","
			+ EXT3
			+ " varchar(100)" + ","
			+ EXT4
			+ " varchar(100)" + ")";

	/**
	 * getWritableDatabase and getReadableDatabase on this helper open the file on demand and run
	 * onCreate or onUpgrade the first time it is needed.
	 */
	SQLiteOpenHelper sQLiteOpenHelper = null;

	public DataManager(Context context) {
		/*
			context - 应用程序上下文环境
			name - 要打开或创建的数据库的名称
		*/
		sQLiteOpenHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
			//当第一次创建的时候会调用onCreate()方法
			@Override
			public void onCreate(SQLiteDatabase db) {
				if (db != null) {
					try {
						// Both statements share one try, so if the first throws the second table
						// is not created, and the exception is only logged, never passed to the
						// caller.
						db.execSQL(CREATEDATA);
						final String CREATEDATA1 = "create table IF NOT EXISTS " + "tabtable" + "("
								+ "_id" + " integer primary key autoincrement,"
								+ "tabx" + " varchar(50),"
								+ "taby" + " varchar(50),"
								+ "userid" + " varchar(50),"
								+ "tabcontent" + " varchar(200)"
								+ "," + "floorid" + " varchar(50)"
								+ "," + "mallid" + " varchar(500)"
								+ "," + "ext1" + " varchar(500)"
								+ "," + "ext2" + " varchar(500)"
								+ "," + "ext3" + " varchar(100)"
								+ "," + "ext4" + " varchar(100)"
								+ ")";

						db.execSQL(CREATEDATA1);
					} catch (Exception e) {
						Log.i("SQL", "onCreate" + e.getMessage());
					}
				}
			}

			//当更新数据库的时候执行该方法
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				Log.i("TAG", "【数据库版本升级】");
				if (db != null) {
					try {
						Log.i("TAG", "【数据库版本升级  更新】");
						// The upgrade reruns the same create statements; because both use IF NOT
						// EXISTS, an existing table keeps its old columns and rows and only a
						// missing table is added.
						db.execSQL(CREATEDATA);

						final String CREATEDATA1 = "create table IF NOT EXISTS " + "tabtable" + "("
								+ "_id" + " integer primary key autoincrement,"
								+ "tabx" + " varchar(50),"
								+ "taby" + " varchar(50),"
								+ "userid" + " varchar(50),"
								+ "tabcontent" + " varchar(200)"
								+ "," + "floorid" + " varchar(50)"
								+ "," + "mallid" + " varchar(500)"
								+ "," + "ext1" + " varchar(500)"
								+ "," + "ext2" + " varchar(500)"
								+ "," + "ext3" + " varchar(100)"
								+ "," + "ext4" + " varchar(100)"
								+ ")";
						db.execSQL(CREATEDATA1);
					} catch (Exception e) {
						Log.i("TAG", e.getMessage());
					}
				}
			}
		};
	}

	//类内表操作，不对外开放
	int insertData(String _mc_id, String _mc_name, String _cm_id,
				   String _cm_name, String _cm_count, String _cm_totalcount,
				   String _cm_price, String _cm_type, String _createtime,
				   String _appid, String _cm_mianpic, String ext1, String ext2,
				   String ext3, String ext4, String userid, String _boid) {
		// Returns the new row id from db.insert narrowed from long to int, or -1 when the database
		// cannot be opened or anything throws; SQLiteDatabase.insert also returns -1 itself when
		// the insert fails.
		SQLiteDatabase db = null;
		try {
			db = sQLiteOpenHelper.getWritableDatabase();//读写版本对象
			if (db != null) {
				ContentValues vContentValues = new ContentValues();
				vContentValues.put(MC_ID, _mc_id);
				vContentValues.put(MC_NAME, _mc_name);
				vContentValues.put(CM_ID, _cm_id);
				vContentValues.put(CM_NAME, _cm_name);
				vContentValues.put(CM_COUNT, _cm_count);
				vContentValues.put(CM_TOTALCOUNT, _cm_totalcount);
				vContentValues.put(CM_PRICE, _cm_price);
				vContentValues.put(BO_ID, _boid);
				vContentValues.put(CM_TYPE, _cm_type);
				vContentValues.put(CREATETIME, _createtime);
				vContentValues.put(APP_ID, _appid);
				vContentValues.put(CM_MIANPIC, _cm_mianpic);
				// Every new row starts with status "1"; the update paths in this class only change
				// the count columns.
				vContentValues.put(STATUS, "1");
				vContentValues.put(USERID, userid);
				vContentValues.put(EXT1, ext1);
				vContentValues.put(EXT2, ext2);
				vContentValues.put(EXT3, ext3);
				vContentValues.put(EXT4, ext4);

				int success = (int) db.insert(TABLENAME, null, vContentValues);
				return success;//返回新行的ID
			} else {
				return -1;
			}
		} catch (Exception e) {
			return -1;
		} finally {
			//一定要释放数据库读写权限
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Returns the number of rows changed, or -1 on a null map or any exception. Map keys are used
	 * directly as column names, so a key that is not a column makes the update throw and yields
	 * -1; a null key becomes the empty column name and a null value is stored as the empty string.
	 */
	int updateData(String _id, String userid, Map<String, String> ordermap) {
		SQLiteDatabase db = null;
		try {
			db = sQLiteOpenHelper.getWritableDatabase();
			// The row must match both the id and the user, so an id that belongs to another user
			// changes nothing and the result is 0.
			String whereClause = _ID + "=?" + " and " + USERID + " =? ";//更新条件
			String[] whereArgs = {_id, userid};//更新条件的参数
			ContentValues vContentValues = new ContentValues();
			if (ordermap == null) {
				return -1;
			}
			Set<String> set = ordermap.keySet();
			if (set == null) {
				return -1;
			}
			Iterator<String> iterator = set.iterator();
			if (iterator != null) {
				while (iterator.hasNext()) {
					String key = iterator.next();
					if (key == null) {
						key = "";
					}
					String value = ordermap.get(key);
					if (value == null) {
						value = "";
					}
					vContentValues.put(key, value);
				}
			} else {
				return -1;
			}
			if (db != null) {
				int success = db
						.update(TABLENAME, vContentValues, whereClause, whereArgs);
				return success;
			} else {
				return -1;
			}

		} catch (Exception e) {
			return -1;
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Returns the number of ids processed, counted before each delete whether or not a row
	 * matched, 0 for the null-list path, or -1 when an exception interrupts the work.
	 */
	public int deleteData(List<String> list, String userid) {
		int successcount = 0;
		SQLiteDatabase db = null;
		try {
			db = sQLiteOpenHelper.getWritableDatabase();
			String whereClause = _ID + "=?" + " and " + USERID + " = ?";
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					// String.valueOf turns a null userid into the text "null", which only matches
					// rows whose stored userid is that text.
					String[] whereArgs = {list.get(i), String.valueOf(userid)};
					successcount++;
					db.delete(TABLENAME, whereClause, whereArgs);
				}
			} else {

				// A null list deletes every row of this user.
				db.delete(TABLENAME, USERID + " = ?", new String[] {String.valueOf(userid)});
			}
		} catch (Exception e) {
			Log.i("info", "删除出错----------------------------------------------");
			successcount = -1;
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return successcount;
	}

	/**
	 * Runs the given SQL unchanged, so callers must escape their values, as the methods below do
	 * with DatabaseUtils.sqlEscapeString. Returns an empty list when no row matches and null when
	 * anything throws, for example when the query does not return a column read below, since
	 * getColumnIndex then gives -1 and getString fails.
	 */
	List<OrderForm> readData(String sql) {

		List<OrderForm> orderFormlist = new ArrayList<OrderForm>();
		SQLiteDatabase db = null;
		try {
			db = sQLiteOpenHelper.getReadableDatabase();
			if (db != null) {
				Log.i("SQL", "readData=" + sql);
				Cursor cursor = db.rawQuery(sql, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						do {
							OrderForm orderForm = new OrderForm();
							//获取各列在游标中的索引
							int id = cursor.getColumnIndex(_ID);
							int mcid = cursor.getColumnIndex(MC_ID);
							int mcname = cursor.getColumnIndex(MC_NAME);
							int cmid = cursor.getColumnIndex(CM_ID);
							int cmname = cursor.getColumnIndex(CM_NAME);
							int cmcount = cursor.getColumnIndex(CM_COUNT);
							int cmtotalcount = cursor.getColumnIndex(CM_TOTALCOUNT);
							int cmprice = cursor.getColumnIndex(CM_PRICE);
							int cmtype = cursor.getColumnIndex(CM_TYPE);
							int createtime = cursor.getColumnIndex(CREATETIME);
							int appid = cursor.getColumnIndex(APP_ID);
							int cmmainpic = cursor.getColumnIndex(CM_MIANPIC);
							int status = cursor.getColumnIndex(STATUS);
							int ext1 = cursor.getColumnIndex(EXT1);
							int ext2 = cursor.getColumnIndex(EXT2);
							int ext3 = cursor.getColumnIndex(EXT3);
							int ext4 = cursor.getColumnIndex(EXT4);
							int userid = cursor.getColumnIndex(USERID);
							int boid = cursor.getColumnIndex(BO_ID);

							//将各列的值取出来赋值给orderForm
							//后期如果表结构发生变化需要在这里增加对应的列
							orderForm.set_id(cursor.getString(id));
							orderForm.setMc_id(cursor.getString(mcid));
							orderForm.setMc_name(cursor.getString(mcname));
							orderForm.setCm_id(cursor.getString(cmid));
							orderForm.setCm_name(cursor.getString(cmname));
							orderForm.setCm_count(cursor.getString(cmcount));
							orderForm.setCm_totalcount(cursor
									.getString(cmtotalcount));
							orderForm.setCm_price(cursor.getString(cmprice));
							orderForm.setCm_type(cursor.getString(cmtype));
							orderForm.setStatus(cursor.getString(status));
							orderForm.setCreatetime(cursor.getString(createtime));
							orderForm.setBo_id(cursor.getString(boid));
							orderForm.setApp_id(cursor.getString(appid));
							orderForm.setCm_mianpic(cursor.getString(cmmainpic));
							orderForm.setUserid(cursor.getString(userid));
							orderForm.setExt1(cursor.getString(ext1));
							orderForm.setExt2(cursor.getString(ext2));
							orderForm.setExt3(cursor.getString(ext3));
							orderForm.setExt4(cursor.getString(ext4));

							orderFormlist.add(orderForm);//加入集合

						} while (cursor.moveToNext());//移动到下一行
					}
				}
				if (cursor != null) {
					cursor.close();
				}
			}
		} catch (Exception e) {
			Log.i("TAG", "readData=" + e.getMessage());
			// Null rather than an empty list tells callers the read failed; getOrderData and
			// addOrderData both test for it.
			orderFormlist = null;
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return orderFormlist;
	}

	public List<OrderMcForm> getOrderData(String userid) {
		List<OrderMcForm> orderMcFormlist = new ArrayList<OrderMcForm>();
		// Rows are read newest first by createtime, and that order carries into each group below.
		String sql = "select * from " + TABLENAME + " where " + USERID
				+ "= " + DatabaseUtils.sqlEscapeString(String.valueOf(userid))
				+ " order by " + CREATETIME + " DESC";
		Log.i("SQL", "getOrderData=" + sql);
		List<OrderForm> orderFormlist = readData(sql);
		orderMcFormlist = getMcNameList(userid);
		// Either read failing makes the whole result null. For a null userid, getMcNameList
		// returns an empty list, so nothing is grouped and the result is empty.
		if (orderMcFormlist == null || orderFormlist == null) {
			return null;
		} else {
			for (int j = 0; j < orderMcFormlist.size(); j++) {
				// addCmOrderListToMc removes the rows it takes from orderFormlist, so the shared
				// list shrinks as each group is filled and a later group scans fewer rows.
				addCmOrderListToMc(orderMcFormlist.get(j), orderFormlist);
			}
		}

		return setCmOrderListByMcType(orderMcFormlist);
	}

	/**
	 * Groups whose type is "1001001" or "1006006" and that hold more than one item are replaced by
	 * one group per item, each copying the group's id, type, merchant, total price, user, app id
	 * and bo id; all other groups pass through unchanged. A group of either type with three items
	 * becomes three one-item groups, in the same order.
	 */
	List<OrderMcForm> setCmOrderListByMcType(List<OrderMcForm> _orderMcFormlist) {

		List<OrderMcForm> finalorderform = new ArrayList<OrderMcForm>();
		for (int i = 0; i < _orderMcFormlist.size(); i++) {
			OrderMcForm orderMcForm = _orderMcFormlist.get(i);
			if (orderMcForm.getCmtype().equals("1001001")
					|| orderMcForm.getCmtype().equals("1006006")) {
				if (orderMcForm.getOrderFormlist().size() > 1) {
					for (int j = 0; j < orderMcForm.getOrderFormlist().size(); j++) {
						OrderMcForm neworderMcForm = new OrderMcForm();
						neworderMcForm.set_id(orderMcForm.get_id());
						neworderMcForm.setCmtype(orderMcForm.getCmtype());
						neworderMcForm.setMc_id(orderMcForm.getMc_id());
						neworderMcForm.setMc_name(orderMcForm.getMc_name());
						neworderMcForm.setTotalPrice(orderMcForm.getTotalPrice());
						neworderMcForm.setUserid(orderMcForm.getUserid());
						neworderMcForm.setApp_id(orderMcForm.getApp_id());
						neworderMcForm.setBo_Id(orderMcForm.getBo_Id());

						List<OrderForm> sub_orderform = new ArrayList<OrderForm>();
						sub_orderform.add(orderMcForm.getOrderFormlist().get(j));
						neworderMcForm.setOrderFormlist(sub_orderform);
						finalorderform.add(neworderMcForm);
					}
				} else {
					finalorderform.add(orderMcForm);
				}
			} else {
				finalorderform.add(orderMcForm);
			}
		}
		return finalorderform;
	}

	/**
	 * 新增商品到订单表
	 *
	 * @param orderForm
	 * @param userid
	 * @return -1:写入失败
	 */
	public int addOrderData(OrderForm orderForm, String userid) {

		// Stays -1 when readData fails, so a failed lookup neither inserts nor updates anything.
		int result = -1;

		//校验参数
		if (userid == null) {
			return -1;
		}

		//获取前台传过来的商品信息
		String cm_id = orderForm.getCm_id();
		String cm_count = orderForm.getCm_count();
		String cm_totalcount = orderForm.getCm_totalcount();

		//根据商品ID、用户ID 读取之前的商品信息，
		String sql = "select * from " + TABLENAME + " where " + CM_ID
				+ "=" + DatabaseUtils.sqlEscapeString(String.valueOf(cm_id)) + " and " + USERID + " ="
				+ DatabaseUtils.sqlEscapeString(userid) + " ";
		Log.i("SQL", "addOrderData=" + sql);
		// Only the first matching row is merged into; any further rows with the same item id and
		// user are left as they are.
		List<OrderForm> orderFormList = readData(sql);
		if (orderFormList != null) {
			if (orderFormList.size() > 0) {
				//说明本地数据库已经存储过该商品的买过，则修改订单数量
				OrderForm cm_rderForm = orderFormList.get(0);
				String _id = cm_rderForm.get_id();
				String _cm_count = cm_rderForm.getCm_count();//之前存储了数量
				// The caller's total replaces the stored total and is also the limit used in the
				// clamp below.
				String _cm_totalcout = cm_totalcount;

				Map<String, String> map = new HashMap<String, String>();
				try {

					int count = Integer.parseInt(_cm_count) + Integer.parseInt(cm_count);

					// The sum is clamped first to the total, then to 999, and the caller's form
					// gets the same clamped value that is stored. For example,
					// stored 5 plus 3 with a total of 6 gives 8, which is saved as 6. Stored 600
					// plus 500 with a total of 2000 gives 1100, which is saved as 999.

					if (count > Integer.parseInt(_cm_totalcout)) {
						count = Integer.parseInt(_cm_totalcout);
					}
					if (count > 999) {
						count = 999;
					}
					_cm_count = Integer.toString(count);
					orderForm.setCm_count(_cm_count);

				} catch (Exception e) {
					// A stored count, new count or total that is not a whole number ends the
					// method with -1 before anything is written.
					return -1;
				}
				map.put(CM_COUNT, _cm_count);
				map.put(CM_TOTALCOUNT, _cm_totalcout);
				result = updateData(_id, userid, map);

			} else {

				//原来数据没有该商品的购买记录，则新增记录
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// The fixed yyyy-MM-dd HH:mm:ss layout makes the text sort in time order, which
				// getOrderData relies on when it orders by createtime.
				String _createtime = sdf.format(new Date(System.currentTimeMillis()));
				result = insertData(orderForm.getMc_id(),
						orderForm.getMc_name(), orderForm.getCm_id(),
						orderForm.getCm_name(), orderForm.getCm_count(),
						orderForm.getCm_totalcount(), orderForm.getCm_price(),
						orderForm.getCm_type(), _createtime,
						orderForm.getApp_id(), orderForm.getCm_mianpic(),
						orderForm.getExt1(), orderForm.getExt2(),
						orderForm.getExt3(), orderForm.getExt4(), userid, orderForm.getBo_id());

			}
		}
		return result;
	}

	/**
	 * 将订单商品添加到所属业主名下
	 *
	 * @param orderMcForm       赋值的业主类
	 * @param cm_orderFormlist  商品类列表
	 */
	void addCmOrderListToMc(OrderMcForm orderMcForm,
							List<OrderForm> cm_orderFormlist) {
		// 商家名字，商品类型，用户名
		String mcname = orderMcForm.getMc_name();
		String cmtype = orderMcForm.getCmtype();
		String userid = orderMcForm.getUserid();

		//OrderForm列表
		List<OrderForm> mcOrderFormList = orderMcForm.getOrderFormlist();
		// A row joins the group only when merchant name, type and user all equal the group's
		// values; matching rows are appended in place to the group's own list.
		for (int i = 0; i < cm_orderFormlist.size(); i++) {
			String _mcname = cm_orderFormlist.get(i).getMc_name();
			String _cmtype = cm_orderFormlist.get(i).getCm_type();
			String _userid = cm_orderFormlist.get(i).getUserid();

			if (mcname.equals(_mcname) && cmtype.equals(_cmtype)
					&& userid.equals(_userid)) {
				mcOrderFormList.add(cm_orderFormlist.get(i));

			}
		}
		// Matched rows leave the shared list only after the scan, so removing them does not shift
		// the indexes the loop above walks.
		for (int j = 0; j < mcOrderFormList.size(); j++) {
			cm_orderFormlist.remove(mcOrderFormList.get(j));
		}
	}

	/**
	 * 获取业主名列表
	 *
	 * @param userid
	 * @return
	 */
	List<OrderMcForm> getMcNameList(String userid) {
		List<OrderMcForm> orderMcFormlist = new ArrayList<OrderMcForm>();
		// A null userid returns an empty list without opening the database.
		if (userid != null) {
			SQLiteDatabase db = null;
			try {
				db = sQLiteOpenHelper.getReadableDatabase();
				// GROUP BY mc_id and cm_type gives one row per merchant id and type; SQLite fills
				// the other selected columns, including _id, app_id and bo_Id, from one row of the
				// group, so those values describe a single item of that group.
				String sql = "select distinct " + MC_NAME + "," + CM_TYPE
						+ "," + MC_ID + "," + USERID + "," + BO_ID + "," + _ID + "," + APP_ID
						+ " from " + TABLENAME + " where "
						+ USERID + "=" + DatabaseUtils.sqlEscapeString(userid)
						+ "  group by " + MC_ID + "," + CM_TYPE;
				if (db != null) {
					Cursor cursor = db.rawQuery(sql, null);
					if (cursor != null) {
						if (cursor.moveToFirst()) {
							do {
								OrderMcForm orderMcForm = new OrderMcForm();
								int cmtype = cursor.getColumnIndex(CM_TYPE);
								int mcname = cursor.getColumnIndex(MC_NAME);
								int userid_int = cursor.getColumnIndex(USERID);
								int _boid = cursor.getColumnIndex(BO_ID);
								int appid = cursor.getColumnIndex(APP_ID);
								int _id = cursor.getColumnIndex(_ID);
								int mcid = cursor.getColumnIndex(MC_ID);
								orderMcForm.setApp_id(cursor.getString(appid));
								orderMcForm.setCmtype(cursor.getString(cmtype));
								orderMcForm.setMc_name(cursor.getString(mcname));
								orderMcForm.setMc_id(cursor.getString(mcid));
								orderMcForm.setUserid(cursor.getString(userid_int));
								orderMcForm.setBo_Id(cursor.getString(_boid));
								orderMcForm.set_id(cursor.getString(_id));
								orderMcFormlist.add(orderMcForm);
							} while (cursor.moveToNext());
						}
					}
					if (cursor != null) {
						cursor.close();
					}
				}
			} catch (Exception e) {
				// Null signals a failed read, which getOrderData passes on as a null result.
				orderMcFormlist = null;
			} finally {
				if (db != null) {
					db.close();
				}
			}
		}
		return orderMcFormlist;
	}

	/**
	 * 更新数据库中商品订单数量
	 *
	 * @param orderformlist
	 * @param userid
	 */
	public void updateData(List<OrderMcForm> orderformlist, String userid) {
		if (orderformlist == null) {
			return;
		}
		for (int i = 0; i < orderformlist.size(); i++) {
			OrderMcForm orderform = orderformlist.get(i);
			if (orderform == null) {
				continue;
			}
			List<OrderForm> suborderformlist = orderform.getOrderFormlist();
			if (suborderformlist == null) {
				continue;
			}
			for (int j = 0; j < suborderformlist.size(); j++) {
				OrderForm suborderform = suborderformlist.get(j);
				Map<String, String> map = new HashMap<String, String>();

				// Only cm_count is written, and each row is matched by the item's own id and user
				// id.
				map.put(CM_COUNT, suborderform.getCm_count());
				// The result of each update is not checked, so a failing item does not stop the
				// later ones.
				updateData(suborderform.get_id(), suborderform.getUserid(), map);
			}
		}
	}
}
