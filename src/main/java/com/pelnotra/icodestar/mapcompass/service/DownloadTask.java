/*
 * Marks one download slot: a notification id and whether it is taken.
 */
package com.pelnotra.icodestar.mapcompass.service;

class DownloadTask{
	final DLAService service;	
	int notifyId;
	boolean inUse;
	public DownloadTask(DLAService service,int notifyId) {
		this.service = service;
		this.inUse = false;
		this.notifyId = notifyId;
	}	
}
