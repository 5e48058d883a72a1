/*
 * Reads load_url and splash_img from the manifest meta-data at startup into statics that
 * MainActivity and SplashActivity read later, mapping the image name to a drawable id through
 * DrawableIds.
 */
package com.velnono.wtf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.velnono.wtf.newhouse.R;

import java.lang.reflect.Field;

public class MyApplication extends Application {

	public static String loadUrl = "";
	/**
	 * Keeps -1 only if the meta-data lookup throws NameNotFoundException.
	 */
	public static int splashImage = -1;
	
	@Override
	public void onCreate() {
		super.onCreate();
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			loadUrl = ai.metaData.getString("load_url");
			MyApplication.splashImage = getDrawableId(ai.metaData.getString("splash_img"));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据图片名称获取资源id
	 */
	public int getDrawableId(String name)
	{

		int result;
		try {
			Field field = DrawableIds.class.getField(name);
			result = field.getInt(null);
		} catch (Exception e) {
			result = R.drawable.screen;
			Log.e("ERROR", "PICTURE NOT\u3000FOUND\uff01");
		}
		return result;
	}

}
