package com.beltetix.freegiftcards.cashrewards.earnmoney.CashRewards;

import android.app.Application;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import unnamed.ConfigPrefs;
import unnamed.Constants;

public class AppClass extends Application {

    private static AppClass instance;

    public static AppClass getInstance(){
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        StartAppSDK.init(this, Constants.APP_ID, true);
        instance=this;
        ConfigPrefs.init(this);
    }


}
