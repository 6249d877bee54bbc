/*
 * Carries one data package's record through creation, upload, synchronisation and publishing as a
 * flat set of text fields, each with a plain getter and setter and no logic between them. Every
 * field starts as the empty string, so a freshly built form returns "" rather than null from every
 * getter until a setter stores null. Times, sizes, counts, percentages and statuses are all kept
 * as strings, and any parsing or range check is left to the caller. The class adds these fields on
 * top of ITMBaseForm.
 */
package com.zenralio.iserverpay.form.vo.base;

public class ITMPublishPkgBaseForm extends ITMBaseForm
{
    /**
     * recordID and pkgSeq are separate identifiers; nothing here ties one to the other or checks
     * that either has been set.
     */
    private String recordID = "";// 记录ID

    private String pkgSeq = "";// 数据包ID

    /**
     * The create stage is described by createTime, createStatus and createMsg together; no time
     * format or status value is enforced.
     */
    private String createTime = "";// 创建时间

    private String createStatus = "";// 创建状态

    private String createMsg = "";// 创建信息

    /**
     * Upload state spans uploadStatus, uploadMsg, the start and end times here, and uploadSpeed
     * and uploadPercent further down. All are independent strings, so an end time before the start
     * time or a percent above 100 is accepted as is.
     */
    private String uploadStatus = "";// 上传状态

    private String uploadMsg = "";// 上传信息

    private String uploadStartTime = "";// 上传开始时间

    private String uploadEndTime = "";// 上传结束时间

    /**
     * The sync stage mirrors the create stage with its own time, status and message strings, set
     * independently of the upload fields.
     */
    private String synTime = "";// 同步时间

    private String synStatus = "";// 同步状态

    private String synMsg = "";// 同步信息

    private String pkgType = "";// 数据包类型

    private String pkgMcType = "";// 同步机芯类别

    private String pkgCmType = "";// 同步单元

    /**
     * Size, file name, folder and MD5 are stored exactly as given; nothing here checks pkgMD5
     * against the file or pkgSize against its length.
     */
    private String pkgSize = "";// 数据包大小

    private String pkgFileName = "";// 数据包文件名

    private String pkgFileFolder = "";// 数据包文件路径

    private String pkgMD5 = "";// 数据包MD5

    /**
     * A count kept as text, so a non-numeric value such as "abc" is stored without complaint.
     */
    private String pkgInfoCount = "";// 数据信息个数

    /**
     * maxRetryTime and retryTime are both plain strings; nothing here increments retryTime or
     * compares it with maxRetryTime.
     */
    private String maxRetryTime = "";// 最大重试时间

    private String retryTime = "";// 重试次数

    private String iServerSN = "";// 硬件ID
    
    private String pkgName = "";// 数据包名称
    
    private String taskID = "";// 对像ID
    
    private String uploadSpeed = "";// 上传速度
    
    private String uploadPercent = "";// 上传进度
    
    /**
     * The publish fields form a fourth stage beside create, upload and sync, and publishCount is
     * text like the other counts.
     */
    private String publishType = "";//发布类型
    
    private String publishID = "";//发布ID
    
    private String publishCount = "";//发布数量
    
    private String publishStep = "";//发布步骤
    
    private String publishMsg = "";//发布信息


	public String getCreateMsg()
	{
		return createMsg;
	}

	/**
	 * Like every setter here, this stores the argument unchanged, including null, which then
	 * replaces the "" default.
	 */
	public void setCreateMsg(String createMsg)
	{
		this.createMsg = createMsg;
	}

	public String getUploadSpeed()
	{
		return uploadSpeed;
	}

	public void setUploadSpeed(String uploadSpeed)
	{
		this.uploadSpeed = uploadSpeed;
	}

	public String getUploadPercent()
	{
		return uploadPercent;
	}

	public void setUploadPercent(String uploadPercent)
	{
		this.uploadPercent = uploadPercent;
	}

	public String getTaskID()
	{
		return taskID;
	}

	public void setTaskID(String taskID)
	{
		this.taskID = taskID;
	}

	public String getPkgName()
	{
		return pkgName;
	}

	public void setPkgName(String pkgName)
	{
		this.pkgName = pkgName;
	}

	public String getPublishMsg()
	{
		return publishMsg;
	}

	public void setPublishMsg(String publishMsg)
	{
		this.publishMsg = publishMsg;
	}

	public String getPublishStep()
	{
		return publishStep;
	}

	public void setPublishStep(String publishStep)
	{
		this.publishStep = publishStep;
	}

	public String getPublishType()
	{
		return publishType;
	}

	public void setPublishType(String publishType)
	{
		this.publishType = publishType;
	}

	public String getPublishID()
	{
		return publishID;
	}

	public void setPublishID(String publishID)
	{
		this.publishID = publishID;
	}

	public String getPublishCount()
	{
		return publishCount;
	}

	public void setPublishCount(String publishCount)
	{
		this.publishCount = publishCount;
	}

	public String getRecordID()
	{
		return recordID;
	}

	public void setRecordID(String recordID)
	{
		this.recordID = recordID;
	}

	public String getPkgSeq()
	{
		return pkgSeq;
	}

	public void setPkgSeq(String pkgSeq)
	{
		this.pkgSeq = pkgSeq;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}

	public String getCreateStatus()
	{
		return createStatus;
	}

	public void setCreateStatus(String createStatus)
	{
		this.createStatus = createStatus;
	}

	public String getUploadStatus()
	{
		return uploadStatus;
	}

	public void setUploadStatus(String uploadStatus)
	{
		this.uploadStatus = uploadStatus;
	}

	public String getUploadMsg()
	{
		return uploadMsg;
	}

	public void setUploadMsg(String uploadMsg)
	{
		this.uploadMsg = uploadMsg;
	}

	public String getUploadStartTime()
	{
		return uploadStartTime;
	}

	public void setUploadStartTime(String uploadStartTime)
	{
		this.uploadStartTime = uploadStartTime;
	}

	public String getUploadEndTime()
	{
		return uploadEndTime;
	}

	public void setUploadEndTime(String uploadEndTime)
	{
		this.uploadEndTime = uploadEndTime;
	}

	public String getSynTime()
	{
		return synTime;
	}

	public void setSynTime(String synTime)
	{
		this.synTime = synTime;
	}

	public String getSynStatus()
	{
		return synStatus;
	}

	public void setSynStatus(String synStatus)
	{
		this.synStatus = synStatus;
	}

	public String getSynMsg()
	{
		return synMsg;
	}

	public void setSynMsg(String synMsg)
	{
		this.synMsg = synMsg;
	}

	public String getPkgType()
	{
		return pkgType;
	}

	public void setPkgType(String pkgType)
	{
		this.pkgType = pkgType;
	}

	public String getPkgMcType()
	{
		return pkgMcType;
	}

	public void setPkgMcType(String pkgMcType)
	{
		this.pkgMcType = pkgMcType;
	}

	public String getPkgCmType()
	{
		return pkgCmType;
	}

	public void setPkgCmType(String pkgCmType)
	{
		this.pkgCmType = pkgCmType;
	}

	public String getPkgSize()
	{
		return pkgSize;
	}

	public void setPkgSize(String pkgSize)
	{
		this.pkgSize = pkgSize;
	}

	public String getPkgFileName()
	{
		return pkgFileName;
	}

	public void setPkgFileName(String pkgFileName)
	{
		this.pkgFileName = pkgFileName;
	}

	public String getPkgFileFolder()
	{
		return pkgFileFolder;
	}

	public void setPkgFileFolder(String pkgFileFolder)
	{
		this.pkgFileFolder = pkgFileFolder;
	}

	public String getPkgMD5()
	{
		return pkgMD5;
	}

	public void setPkgMD5(String pkgMD5)
	{
		this.pkgMD5 = pkgMD5;
	}

	public String getPkgInfoCount()
	{
		return pkgInfoCount;
	}

	public void setPkgInfoCount(String pkgInfoCount)
	{
		this.pkgInfoCount = pkgInfoCount;
	}

	public String getMaxRetryTime()
	{
		return maxRetryTime;
	}

	public void setMaxRetryTime(String maxRetryTime)
	{
		this.maxRetryTime = maxRetryTime;
	}

	public String getRetryTime()
	{
		return retryTime;
	}

	public void setRetryTime(String retryTime)
	{
		this.retryTime = retryTime;
	}

	/**
	 * The lowercase i after get and set matches the field name, so bean introspection reads these
	 * accessors as the property iServerSN.
	 */
	public String getiServerSN()
	{
		return iServerSN;
	}

	public void setiServerSN(String iServerSN)
	{
		this.iServerSN = iServerSN;
	}
}
