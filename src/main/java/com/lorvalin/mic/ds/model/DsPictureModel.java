/*
 * Model of the DS camera picture viewer: download fetches the picture at a position of
 * M2FileManager's picture list into the DS picture folder, and deleteFile removes a picture from
 * the camera (cmd 4003) and its downloaded copy. Download progress and the close request go out on
 * the "DOWMLOAD" channel that DsPictureAcitivity observes.
 */
package com.lorvalin.mic.ds.model;

import androidx.lifecycle.ViewModel;

import app.album2.PhotoStringTask;
import app.event.LiveEventBus;
import app.http.BaseRequest;
import app.http.RequestCallback;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

public final class DsPictureModel extends ViewModel {

	public DsPictureModel() {
	}

	public final void download(int position) {
		M2VideoBean.LIST.ALLFile file = M2FileManager.Companion.getInstance().getPicFileData().get(position);
		DownloadLimitManager.getInstance().download("http://192.168.1.254:80/Novatek/Photo/" + file.getFile().getNAME(), Constant.FILE_PATH_Pic_DS);
	}

	/**
	 * On success the album list is told on "ds_piclist" and the viewer closes; a failed request
	 * changes nothing.
	 */
	public final void deleteFile(final M2VideoBean.LIST.ALLFile file, final String dir) {
		BaseRequest<String> request = new PhotoStringTask("http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CNovatek%5CPhoto%5C" + file.getFile().getNAME());
		request.isXml(true);
		request.execute(new RequestCallback<String>() {
			@Override
			public void onSuccess(String response) {
				Constant.deleteFile(file.getFile().getNAME(), dir);
				LiveEventBus.get("ds_piclist").postValue(new CommonEvent("ds_pic_delete2", file));
				LiveEventBus.get("DOWMLOAD").postValue(new CommonEvent("ds_activity_finish"));
			}

			@Override
			public void onError(String error) {
			}
		});
	}
}
