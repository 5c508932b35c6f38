/*
 * Helpers shared across the app: the app's short toast (m, n, o), the application (g), JSON to a
 * bean (l), and the stream error hooks: a scheduler from its supplier (e), an error no one
 * handles (k) and fatal errors rethrown (p).
 */
package com.bumptech.glide;

import android.app.Application;
import android.content.Context;

import app.media.ToastUtil;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class c {

    @SuppressWarnings("unchecked")
    public static <T> T e(Supplier<?> supplier) {
        try {
            return (T) supplier.get();
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Application g() {
        return Utils.getApp();
    }

    public static void k(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static <T> T l(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    public static void m(Context context, String message) {
        ToastUtil.showToast(context, message);
    }

    public static void n(Context context, String message) {
        ToastUtil.showToast(context, message);
    }

    public static void o(Context context, String message) {
        ToastUtil.showToast(context, message);
    }

    public static void p(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
