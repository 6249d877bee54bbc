/*
 * Gives serialisable DTOs a searchflag field, a shallow clone, and reflection helpers that read,
 * write and print fields by name. The helpers see only fields declared on the runtime class
 * itself, not inherited ones, and swallow every failure, returning null or doing nothing. The
 * constructor leaves searchflag null; init must be called to set it to "1".
 */
package com.zenralio.iserverpay.form.vo.pritefen.air.form;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public class BaseDTO  implements Serializable,Cloneable { 
	
	private static final long serialVersionUID = -1L;


	/**
	 *  searchflag 查询条件标识
	 */
	private  String searchflag;
	
	/**
     *  对象初始化
     */
	public void init() {
		searchflag = "1";
	}
	
	public BaseDTO() {
		super();
	}
	
	
	/**
	 *  获得查询条件标识
	 * 
	 * @return 
	 */
	public String getSearchflag() {
		return searchflag;
	}

	/**
	 *  设定查询条件标识
	 * 
	 * @param searchflag
	 */
	public void setSearchflag(String searchflag) {
		this.searchflag = searchflag;
	}
	
	@Override
	public BaseDTO clone() {
		BaseDTO baseDto = null;
		try {
			baseDto = (BaseDTO)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			baseDto = new BaseDTO();
		}
		return baseDto;
	}
	
    /**
     * 获取指定属性值
     * 
     */
	public Object getPropertyValue(String propertyName) {
		try {
			// serialVersionUID is screened out by name on read only; setPropertyValue has no such
			// check.
			if (propertyName.equals("serialVersionUID")) {
				return null;
			}
			// getDeclaredField looks only at the runtime class. On an FtLeg, "searchflag" lives in
			// BaseDTO, so it throws NoSuchFieldException and the catch returns null.
			Field field = getClass().getDeclaredField(propertyName);
			AccessibleObject.setAccessible(new Field[] {field }, true);
			Object propertyValue = field.get(this);
			AccessibleObject.setAccessible(new Field[] {field }, false);
			return propertyValue;
		} catch (Exception e) {
			return null;
		}
	}
	
    /**
     * 设定指定属性值
     * 
     */
	public void setPropertyValue(String propertyName, Object propertyValue) {
		try {
			Field field = getClass().getDeclaredField(propertyName);
			AccessibleObject.setAccessible(new Field[] {field }, true);
			// A type mismatch, such as a String into the Double price, throws here; the empty
			// catch drops it and the field keeps its old value.
			field.set(this, propertyValue);
			AccessibleObject.setAccessible(new Field[] {field }, false);
		} catch (Exception e) {
		}
	}
	
    /**
     * 输出类名及所有属性值
     * 
     */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		Class<? extends BaseDTO> currentClass = this.getClass();
		buff.append(currentClass.getName()).append("[");
		// Only the runtime class's own fields are printed, static ones included. If any read
		// throws, the loop stops and the partial text is still closed with "]".
		Field[] fields = currentClass.getDeclaredFields();
		try {
			AccessibleObject.setAccessible(fields, true);
			for (int i = 0; i < fields.length; i++) {
				if (i != 0) {
					buff.append(",");
				}
				String propertyName = fields[i].getName();
				Object propertyValue = fields[i].get(this);

				buff.append(propertyName).append("=").append(propertyValue);

			}
			AccessibleObject.setAccessible(fields, false);
		} catch (Exception e) {

		}
		buff.append("]");

		return buff.toString();
	}
}
