/*
 * Holds one storage record's text fields, including status, ordering, icon, description,
 * publishing and verification values, each defaulting to the empty string and exposed through a
 * getter and setter. Every accessor passes its field through unchanged except getIs_Sr_Name, which
 * shortens long names on read while the setter keeps the full value. The class extends ITMBaseForm
 * and adds no other behaviour.
 */
package com.zenralio.iserverpay.form.vo.base;

import org.apache.commons.lang.StringUtils;

public class ITMStorageBaseForm extends ITMBaseForm
{
    /**
     * mcSeq and is_Mc_Id sit alongside the is_Sr_ fields with no link between them enforced here.
     */
    private String mcSeq = "";
    private String is_Mc_Id = "";
    private String is_Sr_Seq = "";// 广告机SEQ
    private String is_Sr_Id = "";// 广告机ID
    private String is_Sr_Name = "";// 广告机名称
    private String is_Sr_Status = "";// 广告机状态
    private String is_Sr_Order = "";// 广告机排序
    private String is_Sr_Icon = "";// 广告机图片
    private String is_Sr_Desc = "";// 广告机简介
    /**
     * Two publish statuses are kept side by side; nothing here keeps is_Sr_Publish_Status and
     * is_Published_Status in step.
     */
    private String is_Sr_Publish_Status = "";// 广告机发布状态
    private String is_Published_Status = "";// 广告机实际发布状态
    private String is_Sr_UpdateTime = "";// 广告机发布时间
    private String is_Sr_Version = "";//版本
    /**
     * The four verification fields are independent strings, so setting a status does not fill in
     * the reviewer, time or description.
     */
    private String is_Sr_Verify_Status = "";//审核状态
    private String is_Sr_Verify_Man = "";//审核人
    private String is_Sr_Verify_Time = "";//审核时间
    private String is_Sr_Verify_Desc = "";//审核数据集描述
	/**
	 * Stored and returned unchanged; no path or display value is checked.
	 */
	private String main_Pic_Display_Path = "";// 主图图片显示方式
	/**
	 * roomCount is its own string and is not derived from roomContent.
	 */
	private String roomContent = "";
	private String roomCount = "";
	public String getIs_Sr_Verify_Man()
	{
		return is_Sr_Verify_Man;
	}
	public void setIs_Sr_Verify_Man(String is_Sr_Verify_Man)
	{
		this.is_Sr_Verify_Man = is_Sr_Verify_Man;
	}
	public String getIs_Sr_Verify_Time()
	{
		return is_Sr_Verify_Time;
	}
	public void setIs_Sr_Verify_Time(String is_Sr_Verify_Time)
	{
		this.is_Sr_Verify_Time = is_Sr_Verify_Time;
	}
	public String getIs_Sr_Verify_Desc()
	{
		return is_Sr_Verify_Desc;
	}
	public void setIs_Sr_Verify_Desc(String is_Sr_Verify_Desc)
	{
		this.is_Sr_Verify_Desc = is_Sr_Verify_Desc;
	}
	public String getIs_Sr_Verify_Status()
	{
		return is_Sr_Verify_Status;
	}
	public void setIs_Sr_Verify_Status(String is_Sr_Verify_Status)
	{
		this.is_Sr_Verify_Status = is_Sr_Verify_Status;
	}
	public String getIs_Sr_UpdateTime()
	{
		return is_Sr_UpdateTime;
	}
	public void setIs_Sr_UpdateTime(String is_Sr_UpdateTime)
	{
		this.is_Sr_UpdateTime = is_Sr_UpdateTime;
	}
	public String getIs_Sr_Version()
	{
		return is_Sr_Version;
	}
	public void setIs_Sr_Version(String is_Sr_Version)
	{
		this.is_Sr_Version = is_Sr_Version;
	}
	public String getMain_Pic_Display_Path()
	{
		return main_Pic_Display_Path;
	}
	public void setMain_Pic_Display_Path(String main_Pic_Display_Path)
	{
		this.main_Pic_Display_Path = main_Pic_Display_Path;
	}
	public String getIs_Sr_Publish_Status()
	{
		return is_Sr_Publish_Status;
	}

	public void setIs_Sr_Publish_Status(String is_Sr_Publish_Status)
	{
		this.is_Sr_Publish_Status = is_Sr_Publish_Status;
	}

	public String getIs_Published_Status()
	{
		return is_Published_Status;
	}

	public void setIs_Published_Status(String is_Published_Status)
	{
		this.is_Published_Status = is_Published_Status;
	}

	public String getRoomContent()
	{
		return roomContent;
	}

	public void setRoomContent(String roomContent)
	{
		this.roomContent = roomContent;
	}

	public String getRoomCount()
	{
		return roomCount;
	}

	public void setRoomCount(String roomCount)
	{
		this.roomCount = roomCount;
	}

	public String getMcSeq()
	{
		return mcSeq;
	}

	public void setMcSeq(String mcSeq)
	{
		this.mcSeq = mcSeq;
	}

	public String getIs_Mc_Id()
	{
		return is_Mc_Id;
	}

	public void setIs_Mc_Id(String is_Mc_Id)
	{
		this.is_Mc_Id = is_Mc_Id;
	}

	public String getIs_Sr_Seq()
	{
		return is_Sr_Seq;
	}

	public void setIs_Sr_Seq(String is_Sr_Seq)
	{
		this.is_Sr_Seq = is_Sr_Seq;
	}

	public String getIs_Sr_Id()
	{
		return is_Sr_Id;
	}

	public void setIs_Sr_Id(String is_Sr_Id)
	{
		this.is_Sr_Id = is_Sr_Id;
	}

	/**
	 * Names longer than 7 characters come back as their first 7 characters plus "..", e.g.
	 * "ABCDEFGHIJ" (10 chars) gives "ABCDEFG..". A name of exactly 7 characters is returned whole.
	 * StringUtils.isEmpty is true for both "" and null, so an empty name returns "" and a null
	 * name returns null.
	 */
	public String getIs_Sr_Name()
	{
        if (!StringUtils.isEmpty(is_Sr_Name)
                && is_Sr_Name.length() > 7)
		{
            return is_Sr_Name.substring(0, 7) + "..";
		}
		else
            return is_Sr_Name;
	}

	/**
	 * Stores the full name, because truncation happens only on read. Passing the result of
	 * getIs_Sr_Name back into this setter therefore replaces a long name with its shortened form.
	 */
	public void setIs_Sr_Name(String is_Sr_Name)
	{
		this.is_Sr_Name = is_Sr_Name;
	}

	public String getIs_Sr_Status()
	{
		return is_Sr_Status;
	}

	public void setIs_Sr_Status(String is_Sr_Status)
	{
		this.is_Sr_Status = is_Sr_Status;
	}

	public String getIs_Sr_Order()
	{
		return is_Sr_Order;
	}

	public void setIs_Sr_Order(String is_Sr_Order)
	{
		this.is_Sr_Order = is_Sr_Order;
	}

	public String getIs_Sr_Icon()
	{
		return is_Sr_Icon;
	}

	public void setIs_Sr_Icon(String is_Sr_Icon)
	{
		this.is_Sr_Icon = is_Sr_Icon;
	}

	public String getIs_Sr_Desc()
	{
		return is_Sr_Desc;
	}

	public void setIs_Sr_Desc(String is_Sr_Desc)
	{
		this.is_Sr_Desc = is_Sr_Desc;
	}

}
