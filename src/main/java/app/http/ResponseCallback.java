/*
 * Receives OkHttp results for one request and posts a CallbackTask to AppHub's main handler.
 * Network failures and parse failures become Error tasks that carry the exception message. On
 * success, the body text is converted to the request's type class and posted as a Success task.
 * For XML requests, the text is first turned into JSON and the video-list shape is adjusted.
 * Nothing is posted when callbackRef is null.
 */
package app.http;

import android.text.TextUtils;

import com.lorvalin.mic.m2.bean.M2VideoAllBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCall;
import appcore.AppHub;
import net.rentarex.HttpRequest;
import net.rentarex.RequestAndCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;

import response.ApiResponse;

public final class ResponseCallback implements Callback {
	public final ApiCall executor;
	public final RequestAndCallback callbackRef;

	public ResponseCallback(ApiCall executor, RequestAndCallback callbackRef) {
		this.executor = executor;
		this.callbackRef = callbackRef;
	}

	@Override
	public final void onFailure(Call call, IOException e) {

		// debug log; the message is built but not printed
		TextUtils.isEmpty(String.format("%s request fail = %s", executor.requestBuilder.url, e.toString()));

		if (callbackRef != null) {
			String msg = e.getMessage();
			AppHub.Holder.INSTANCE.mainHandler.post(new CallbackTask(callbackRef, msg, CallbackTask.Error));
		}
	}

	@Override
	public final void onResponse(Call call, Response disposable) {

		ApiResponse result;
		try {
			result = ApiCall.parseResponse(executor, disposable);
			disposable.toString();
		} catch (Throwable e) {
			// debug log; the message is built but not printed
			TextUtils.isEmpty(String.format("%s parse fail = %s", executor.requestBuilder.url, e.toString()));
			// Posting is wrapped so that an error raised while reporting the failure is only
			// printed and does not escape onResponse.
			if (callbackRef != null) {
				try {
					String msg = e.getMessage();
					AppHub.Holder.INSTANCE.mainHandler.post(new CallbackTask(callbackRef, msg, CallbackTask.Error));

				} catch (Throwable throwable) {
					throwable.printStackTrace();
				}
			}
			return;
		}

		// debug log; the message is built but not printed
		TextUtils.isEmpty(String.format("%s request success data = %s", executor.requestBuilder.url, result.body));

		if (callbackRef != null) {
			Object type = result.body;
			// The parsed body is expected to be a String; for a String type class it is posted as
			// is.
			String text = (String) type;
			final HttpRequest request = callbackRef.request;
			if (HttpRequest.isXmlOf(request)) {
				// 正常打印和格式化打印
				a9.XmlToJson jsonObjectPrinter = new a9.XmlToJson.Builder(text).build();
				String json = jsonObjectPrinter.toString();
				System.out.println("正常json数据:\n" + jsonObjectPrinter.toString());
				PrintStream out = System.out;
				StringBuilder builder = new StringBuilder("格式化json数据:\n");
				// If XmlToJson produced no JSONObject, formatted stays null and the printed text
				// ends in "null".
				String formatted = null;
				JSONObject jsonObject = jsonObjectPrinter.jsonObject;
				if (jsonObject != null) {
					StringBuilder objectBuilder = new StringBuilder();
					objectBuilder.append("{\n");
					jsonObjectPrinter.format(jsonObject, objectBuilder, "");
					formatted = objectBuilder.append("}\n").toString();
				}
				out.println(builder.append(formatted).toString());
				// This match means ALLFile holds a single object, not an array. That object is
				// parsed into M2VideoAllBean, wrapped as the only element of a new ALLFile list,
				// and re-serialized.
				if (json.contains("ALLFile\":{")) {
					Gson gson = new Gson();
					M2VideoAllBean m2VideoAllBean = gson.fromJson(json, M2VideoAllBean.class);
					M2VideoBean.LIST lists=new M2VideoBean.LIST();
					M2VideoBean bean=new M2VideoBean();
					List<M2VideoBean.LIST.ALLFile> list=new ArrayList<>();
					bean.setList(lists);
					bean.getList().setALLFile(list);
					System.out.println("正常json数据bbbb:\n" + bean.toString());
					bean.getList().getALLFile().add(m2VideoAllBean.getLIST().getALLFile());
					json = new Gson().toJson(bean);
				} else if (json.contains("LIST") && !json.contains("ALLFile")) {
					M2VideoBean bean=new M2VideoBean();
					M2VideoBean.LIST lists=new M2VideoBean.LIST();
					bean.setList(lists);
					List<M2VideoBean.LIST.ALLFile> list=new ArrayList<>();
					M2VideoBean.LIST.ALLFile.FileDTO f=new M2VideoBean.LIST.ALLFile.FileDTO();
					f.setATTR("999");
					f.setFPATH("999");
					f.setSIZE("9990");
                    f.setTIME("999");
                    f.setNAME("999");
                    f.setTIMECODE("999");
					M2VideoBean.LIST.ALLFile file=new M2VideoBean.LIST.ALLFile();
					file.setFile(f);
					list.add(file);
					bean.getList().setALLFile(list);
					System.out.println("正常json数据bbbb:\n" + bean.toString());
					json = new Gson().toJson(bean);
					System.out.println("正常json数据ccccc:\n" + json.toString());
				}

				Class<?> typeClass = request.getTypeClass();
				// The JSON, possibly reshaped, and the type class go to com.bumptech.glide.c.l,
				// and its result becomes the payload.
				type = com.bumptech.glide.c.l(typeClass, json);

			} else if (request.getTypeClass() != String.class) {
				Class<?> typeClass = request.getTypeClass();
				type = com.bumptech.glide.c.l(typeClass, text);
			}

			// A null payload posts a fixed parse-error message instead, for example when the body
			// was null and the type class is String.
			if (type != null) {
				AppHub.Holder.INSTANCE.mainHandler.post(new CallbackTask(callbackRef, type, CallbackTask.Success));
			} else {
				AppHub.Holder.INSTANCE.mainHandler.post(new CallbackTask(callbackRef, "数据解析异常", CallbackTask.Error));
			}
		}
	}
}
