/*
 * Runs the startup sequence of a splash screen. onCreate initializes the SDK; success leads to a
 * runtime permission check on Android 6.0 and above, and granted permissions lead to
 * fetchSplashAD, which subclasses override to show an ad. An SDK failure goes straight to the
 * target activity, while refused permissions send the user to the app's settings page. Every exit
 * finishes this activity, and goTargetActivity is the shared way out.
 */
package com.elvitro.adslib.Splash;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.elvitro.adslib.ElviTroListener;
import com.elvitro.adslib.ElviTroTool;
import com.elvitro.adslib.MosError;

import java.util.ArrayList;
import java.util.List;

public class MosSplashBaseActivity extends Activity { // 开屏广告引导页activity

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        initSDK();
    }

    private void initSDK() {
        Log.d("AdsLog", "MosSplashActivity onCreate ElviTroTool init call");
        ElviTroTool.init(this, new ElviTroListener() {
            @Override
            public void onFail(MosError err) {
                Log.d("AdsLog", "ElviTroTool init onFail code:" + err.getErrorCode() + ", errmsg:" + err.getErrorMsg());
                initSDKFail(err);
            }

            @Override
            public void onSuccess() {
                Log.d("AdsLog", "ElviTroTool onSuccess:");
                initSDKSuccess();

            }
        });
    }

    protected void initSDKSuccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            // 如果是Android6.0以下的机器，默认在安装时获得了所有权限，可以直接调用SDK
            fetchSplashAD();
        }
    }

    /**
     * Marks both SDK init and the splash as failed and prefixes the SDK error message.
     */
    protected void initSDKFail(MosError err) {

        goTargetActivity(false, false, err.getErrorCode(), "ElviTroTool init onFail code:" + err.getErrorMsg());
    }

    /**
     * Launches the target by the implicit action MosSplashActivityToTarget, limited to this
     * package, so an activity in this app must declare that action. It then finishes the splash so
     * back cannot return to it.
     */
    protected void goTargetActivity(boolean isSDKInitSuccess, boolean isSplashSuccess, int errCode, String errMsg) {
        // 传递跳转参数，参考值
        Intent actionIntent = new Intent();
        actionIntent.setAction("MosSplashActivityToTarget");
        actionIntent.putExtra("isSDKInitSuccess", isSDKInitSuccess);
        actionIntent.putExtra("isSplashSuccess", isSplashSuccess);
        // Both codes travel as strings, and a null errMsg becomes the text "null".
        actionIntent.putExtra("errCode", "" + errCode);
        actionIntent.putExtra("errMsg", "" + errMsg);
        actionIntent.setPackage(getPackageName());
        startActivity(actionIntent);
        finish();
    }

    /**
     * Empty by default; without an override the flow stops here with the splash still on screen.
     */
    protected void fetchSplashAD() {

    }


    private void permissionSuccess() {
        fetchSplashAD();
    }

    private void permissionFail() {
        // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
        Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        // Because the activity finishes, returning from settings does not restart the permission
        // check in this activity.
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted, so the request dialog asks for just
        // those.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            permissionSuccess();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks.
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * An empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any single denial, takes the failure path.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }

    /**
     * Back and home key events that reach this method are consumed, so back cannot close the
     * splash.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
            return true;
        return super.onKeyDown(keyCode, event);
    }


    protected void onDestroy() {

        super.onDestroy();
    }
}
