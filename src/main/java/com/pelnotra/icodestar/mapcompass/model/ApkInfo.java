/*
 * Holds one recommended work. It must be Serializable because lists of these travel as the
 * "ApkInfoList" intent extra and a single work travels as the "ApkInfo" extra of the download
 * broadcast. Rows show its name, size, general text and description, and worksType decides which
 * tab lists it.
 */
package com.pelnotra.icodestar.mapcompass.model;

import java.io.Serializable;

/**
 * One recommended app or game as the works server describes it; it travels in intents.
 */
public class ApkInfo implements Serializable {
	/**
	 * Kept fixed so that a work serialized into an intent reads back into the same class.
	 */
	private static final long serialVersionUID = 1L;
	private String description;
	/**
	 * Shown in each row's tv_keyword view.
	 */
	private String general;
	private String name;
	private String photo;
	/**
	 * A display string, shown in the row as it is and never parsed.
	 */
	private String size;
	private String url;
	/**
	 * Compared with AppConfig.maxWorksId to decide whether newer works exist, and sent to the
	 * server when a game's download is counted.
	 */
	private int worksId;
	/** 1 for an app, 2 for a game. */
	private int worksType;
	private String packageName;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGeneral() {
		return general;
	}

	public void setGeneral(String general) {
		this.general = general;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getWorksId() {
		return worksId;
	}

	public void setWorksId(int worksId) {
		this.worksId = worksId;
	}

	public int getWorksType() {
		return worksType;
	}

	public void setWorksType(int worksType) {
		this.worksType = worksType;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
