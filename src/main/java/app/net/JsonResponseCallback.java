/*
 * Receives the outcome of an HTTP call and hands it to the request's listener. Network failures
 * and parse errors go to ErrorDispatcher.notifyError. On success the body is logged, an XML answer
 * is turned into JSON and reshaped into M2VideoBean's list form, and the result is deserialized
 * into the request's type class. That value is then posted to the main handler in a
 * SuccessRunnable. The listener is cast to both ErrorDispatcher and
 * BaseRequest.ResponseDispatcher, so it must be both.
 */
package app.net;

import android.text.TextUtils;

import app.http.BaseRequest;
import app.media2.JsonUtils;
import appcore.AppHub;

import com.lorvalin.mic.m2.bean.M2VideoAllBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import log.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import response.ApiResponse;

@SuppressWarnings("rawtypes")
public class JsonResponseCallback implements Callback {
    public final ApiCall call;
    public final ErrorCallback listener;

    public JsonResponseCallback(ApiCall call, ErrorCallback listener) {
        this.call = call;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call c, IOException e) {
        // Only the formatting of the log message is left of the logging here.
        call.requestBuilder.getLogTag();
        Object[] args = {call.requestBuilder.tag, e.toString()};
        TextUtils.isEmpty(String.format("%s request fail = %s", args));
        // With no listener the failure is not reported to anyone.
        if (listener != null) {
            ((ErrorDispatcher) listener).notifyError(e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call c, Response response) {
        ApiResponse apiResponse;
        // parseResponse reads and closes the body, so the raw response is not used after this
        // point.
        try {
            // 解析响应数据
            apiResponse = ApiCall.parseResponse(call, response);
            response.toString();
        } catch (Throwable e) {
            // Only the formatting of the log message is left of the logging here.
            call.requestBuilder.getLogTag();
            Object[] args = {call.requestBuilder.tag, e.toString()};
            TextUtils.isEmpty(String.format("%s parse fail = %s", args));
            // requireNonNull turns a missing listener into an exception that is caught and
            // printed. Either way the method returns without a success callback.
            try {
                ((ErrorDispatcher) Objects.requireNonNull(listener)).notifyError(e.getMessage());
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return;
        }

        AppHub app = AppHub.Holder.INSTANCE;
        Logger.log(call.requestBuilder.getLogTag(), String.format("%s request success data = %s", call.requestBuilder.tag, apiResponse.body));

        if (listener != null) {
            ErrorDispatcher hub = (ErrorDispatcher) listener;
            String json = (String) apiResponse.body;
            Object data = json;
            BaseRequest.ResponseDispatcher dispatcher = (BaseRequest.ResponseDispatcher) hub;

            if (BaseRequest.isXml(dispatcher.request)) {
                // Convert the XML answer to JSON before it is parsed.
                a9.XmlToJson rootNode = new a9.XmlToJson.Builder(json).build();
                json = rootNode.toString();
                System.out.println("正常json数据:\n" + rootNode.toString());
                String formatted;
                // formatted is only printed, and it stays null when the root node has no jsonObject.
                if (rootNode.jsonObject != null) {
                    StringBuilder builder = new StringBuilder("{\n");
                    rootNode.format(rootNode.jsonObject, builder, "");
                    formatted = builder.append("}\n").toString();
                } else {
                    formatted = null;
                }
                System.out.println("格式化json数据:\n" + formatted);
                // A single ALLFile object is wrapped in a one-element list so the JSON matches
                // M2VideoBean's list shape.
                if (json.contains("ALLFile\":{")) {
                    M2VideoAllBean m2VideoAllBean = new Gson().fromJson(json, M2VideoAllBean.class);

                    M2VideoBean m2VideoBean = new M2VideoBean();
                    m2VideoBean.setList(new M2VideoBean.LIST());
                    m2VideoBean.getList().setALLFile(new ArrayList<>());
                    System.out.println("正常json数据bbbb:\n" + m2VideoBean.toString());
                    m2VideoBean.getList().getALLFile().add(m2VideoAllBean.getLIST().getALLFile());
                    json = new Gson().toJson(m2VideoBean);
                } else if (json.contains("LIST") && !json.contains("ALLFile")) {
                    M2VideoBean m2VideoBean = new M2VideoBean();
                    m2VideoBean.setList(new M2VideoBean.LIST());
                    ArrayList<M2VideoBean.LIST.ALLFile> list = new ArrayList<>();
                    M2VideoBean.LIST.ALLFile file = new M2VideoBean.LIST.ALLFile();
                    M2VideoBean.LIST.ALLFile.FileDTO fileDTO = new M2VideoBean.LIST.ALLFile.FileDTO();
                    fileDTO.setATTR("999");
                    fileDTO.setFPATH("999");
                    fileDTO.setSIZE("9990");
                    fileDTO.setTIME("999");
                    fileDTO.setNAME("999");
                    fileDTO.setTIMECODE("999");
                    file.setFile(fileDTO);
                    list.add(file);
                    m2VideoBean.getList().setALLFile(list);
                    System.out.println("正常json数据bbbb:\n" + m2VideoBean.toString());
                    json = new Gson().toJson(m2VideoBean);
                    System.out.println("正常json数据ccccc:\n" + json.toString());
                }
                // In the XML path the result is always deserialized into the type class, whatever
                // that class is.
                data = JsonUtils.fromJson(json, dispatcher.request.getTypeClass());
            } else if (dispatcher.request.getTypeClass() != String.class) {
                data = JsonUtils.fromJson(json, dispatcher.request.getTypeClass());
            }

            // A null result, for example a String-typed request whose body is null, is reported as
            // an error, not as success.
            if (data != null) {
                app.mainHandler.post(new SuccessRunnable(hub, data));
            } else {
                hub.notifyError("数据解析异常");
            }
        }
    }
}
