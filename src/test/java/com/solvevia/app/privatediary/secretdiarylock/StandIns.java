package com.solvevia.app.privatediary.secretdiarylock;

import android.os.Handler;
import android.os.Looper;

import com.solvevia.app.privatediary.secretdiarylock.PrivateDiaryads.PrivateDiarytradingapp.PrivateDiaryAppConstant;
import com.solvevia.app.privatediary.secretdiarylock.PrivateDiarysecurity.PrivateDiaryConstant;

import org.junit.rules.ExternalResource;

import java.nio.file.Path;
import java.util.ArrayList;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import servers.AdsConfigServer;
import servers.RecoveryServer;

/**
 * Starts the stand-in servers on the loopback and points the app's address settings at them. The
 * app's AsyncTasks run when the main looper next runs its posted work, so that the ad
 * configuration loads at the same point of every run and no answer lands in the next test.
 */
public class StandIns extends ExternalResource {
    public AdsConfigServer ads;
    public RecoveryServer recovery;
    private final String[] defaults = {PrivateDiaryAppConstant.halfUrl, PrivateDiaryAppConstant.adsManageUrl,
            PrivateDiaryConstant.forgetPasswordUrl, PrivateDiaryConstant.verifyCodeUrl};

    @Override
    protected void before() throws Throwable {
        ads = new AdsConfigServer(0, Path.of("stubs", "servers")).start();
        recovery = new RecoveryServer(0).start();
        ShadowPausedAsyncTask.overrideExecutor(task -> new Handler(Looper.getMainLooper()).post(task));
        PrivateDiaryAppConstant.halfUrl = ads.baseUrl();
        PrivateDiaryAppConstant.adsManageUrl = ads.baseUrl() + "Services/app_services.php?app_id=";
        PrivateDiaryConstant.forgetPasswordUrl = recovery.baseUrl() + "forget_password";
        PrivateDiaryConstant.verifyCodeUrl = recovery.baseUrl() + "verify_my_code";
    }

    @Override
    protected void after() {
        ads.stop();
        recovery.stop();
        PrivateDiaryAppConstant.halfUrl = defaults[0];
        PrivateDiaryAppConstant.adsManageUrl = defaults[1];
        PrivateDiaryConstant.forgetPasswordUrl = defaults[2];
        PrivateDiaryConstant.verifyCodeUrl = defaults[3];
        PrivateDiaryAppConstant.appManageModelArrayList = new ArrayList<>();
    }
}
