/*
 * Downloads one APK over HTTP on its own thread and writes it to a fixed directory on external
 * storage, under the last segment of the URL. It reports to service.messageHandler: what 3 with a
 * percent for progress, what 2 with the file on success, and what 4 with an error string on any
 * exception. The service's cancelled flag is polled between reads. The keys notifyId, name and
 * precent match those that startDownload sends.
 */
package com.pelnotra.icodestar.mapcompass.service;

import android.os.Bundle;
import android.os.Environment;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class DownloadThread extends Thread {
	final DLAService service;
	private int notifyId;
	private String url;
	private String name;
	private int lastPercent;
	private File apkFile = null;

	public DownloadThread(DLAService service, String name, String url,
			int notifyId) {
		super();
		this.service = service;
		this.notifyId = notifyId;
		this.url = url;
		this.name = name;
		this.lastPercent = 0;
	}

	@Override
	public void run() {
		Bundle b = new Bundle();
		HttpClient client = new DefaultHttpClient();
		FileOutputStream fileOutputStream = null;
		try {

			HttpGet get = new HttpGet(url);

			HttpResponse response = client.execute(get);
			// Any status of 300 or above becomes an HttpResponseException, a subclass of
			// ClientProtocolException, so it ends in the what-4 branch.
			if (response.getStatusLine().getStatusCode() >= 300) {
				throw new HttpResponseException(response.getStatusLine().getStatusCode(),
						response.getStatusLine().getReasonPhrase());
			}

			HttpEntity entity = response.getEntity();
			// This is negative when the length is unknown; percent then stays negative and no
			// progress message is ever sent.
			long length = entity.getContentLength();
			InputStream is = entity.getContent();

			if (is != null) {
				File updir = new File(Environment.getExternalStorageDirectory(),
						"/com.pelnotra.icodestar.mapcompass/App");
				if (!updir.exists() && !updir.isDirectory()) {
					updir.mkdirs();
				}
				// Example: a url ending in /pkg/app.apk gives the file App/app.apk.
				apkFile = new File(Environment.getExternalStorageDirectory(),
						"/com.pelnotra.icodestar.mapcompass/App/"
								+ url.substring(url.lastIndexOf("/")+1));

				// 下载前删除旧的安装包
				if (apkFile.exists()) {
					apkFile.delete();
				}
				apkFile.createNewFile();
				
				BufferedInputStream bis = new BufferedInputStream(is);
				fileOutputStream = new FileOutputStream(apkFile);
				BufferedOutputStream bos = new BufferedOutputStream(
						fileOutputStream);

				long currentLength = 0;
				byte dataArray[] = new byte[1024];
				int read = 0;

				// The cancel check comes after each read, so a chunk read after cancelling is
				// dropped, not written.
				while (((read = bis.read(dataArray)) != -1)
						&& !service.cancelled) {
					bos.write(dataArray, 0, read);
					currentLength += read;
					// Example: with length 2,000,000 and currentLength 100,352 the result is 5,
					// which is five above lastPercent 0, so a message is sent and lastPercent
					// becomes 5. Messages go out only in steps of at least five points.
					int percent = (int) ((double) currentLength / length * 100);
					if ((percent - this.lastPercent) >= 5) {
						this.lastPercent = percent;
						b = new Bundle();
						b.putInt("notifyId", this.notifyId);
						b.putInt("precent", percent);
						b.putString("name", name);
						Message msg1 = service.messageHandler.obtainMessage(3,
								b);
						service.messageHandler.sendMessage(msg1);
					}
				}
				bos.flush();
				bos.close();
				fileOutputStream.flush();
				fileOutputStream.close();
				is.close();
				bis.close();
			}

			// Also sent when the entity had no content stream; apkFile is then null in the bundle.
			if (!service.cancelled) {
				b = new Bundle();
				b.putInt("notifyId", this.notifyId);
				b.putSerializable("tempFile", this.apkFile);
				b.putString("name", name);
				Message msg2 = service.messageHandler.obtainMessage(2, b);
				service.messageHandler.sendMessage(msg2);
			} else {
				//中途删除安装包
				apkFile.delete();
			}
			

		} catch (ClientProtocolException e) {
			b.clear();
			b.putString("name", name);
			b.putInt("notifyId", this.notifyId);
			b.putString("Exception", "下载更新文件失败");
			Message msg = service.messageHandler.obtainMessage(4, b);
			service.messageHandler.sendMessage(msg);
		} catch (IOException e) {
			b.clear();
			b.putString("name", name);
			b.putInt("notifyId", this.notifyId);
			b.putString("Exception", "下载更新文件失败");
			Message msg = service.messageHandler.obtainMessage(4, b);
			service.messageHandler.sendMessage(msg);
		} catch (Exception e) {
			b.clear();
			b.putString("name", name);
			b.putInt("notifyId", this.notifyId);
			b.putString("Exception", "下载更新文件失败");
			Message msg = service.messageHandler.obtainMessage(4, b);
			service.messageHandler.sendMessage(msg);
		} finally {
			// Closes the file stream again for paths where an exception skipped the close above;
			// shutting down the connection manager releases the HTTP connection.
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
				}
			}
			client.getConnectionManager().shutdown();
		}
	}

}
