/*
 * Hosts a Unity player. startSelf opens it for result with request code 100, passing index and
 * language extras, which onCreate copies into static fields. The send methods push those fields to
 * named GameObjects through UnitySendMessage. StopUnityA, finishUnityGame and the back key each
 * end the screen in a different way.
 */
package com.lorvalin.mic.telescope.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import app.util.IntentHelper;

public class UnityGameActivity extends UnityPlayerActivity {

    private static final String TAG = "UnityGameActivity";

    /**
     * Static, so the values outlive the instance; each onCreate overwrites them, with null when an
     * extra is absent.
     */
    public static String index;
    public static String language;
    public static String xmlPath = "333333";

    private boolean isFinish = false;

    /**
     * Does nothing for a null activity. The result reaches the caller's onActivityResult with
     * request code 100.
     */
    public static void startSelf(Activity activity, String index, String language){
        if(activity == null)
            return;
        Intent intent = IntentHelper.newIntent(activity,UnityGameActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("language",language);
        activity.startActivityForResult(intent, 100);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index=getIntent().getStringExtra("index");
        language=getIntent().getStringExtra("language");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //传输数据给unity
    public void SendMessageToUnityA(String str) {
        // Sends the stored static index to method AndroidToUnity on the GameManager object.
        UnityPlayer.UnitySendMessage("GameManager", "AndroidToUnity", index);
    }

    public void SendMessageToUnityLanguage(String str) {
        // Sends the stored language to the Main Camera object.
        UnityPlayer.UnitySendMessage("Main Camera", "AndroidToUnityLanguage", language);
    }

    public int getIndex(){
        return 3;
    }
    public String GetIndex(){
        return index;
    }

    public void getUnity(){
        SendMessageToUnityA("3");
    }

    //unity     结束
    public void StopUnityA(){
        // Runs on the UI thread. RESULT_OK with an empty intent is set before finish so the caller
        // receives it, and the player is quit afterwards.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();

                mUnityPlayer.quit();
            }
        });
    }

    //unity     结束
    public void finishUnityGame(String xml){
        // Setting the flag first makes onPause skip pausing the player while the activity
        // finishes.
        isFinish = true;
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Skipped once finishUnityGame has set isFinish.
        if (!isFinish) {
            mUnityPlayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // The quit is posted, so it runs after super.onBackPressed has started the default back
        // handling.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mUnityPlayer.quit();
            }
        });
        super.onBackPressed();
    }
}
