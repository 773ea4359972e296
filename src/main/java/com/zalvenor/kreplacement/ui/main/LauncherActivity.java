/*
 * Launch screen built on the splash-ad base class. It overrides the hooks for opening MainActivity
 * and for showing the agreement dialog, and resolves Koin from the global context. navigateToMain
 * itself starts MainActivity without calling finish.
 */
package com.zalvenor.kreplacement.ui.main;

import app.actions.PrivacyCallback;

import app.adinit.AdViewer;

import android.content.Intent;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;

import org.koin.core.component.KoinComponent;

import di.DiInitializer;

import org.koin.core.context.GlobalContext;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import privacy.ui.PrivacyDialog;

import org.koin.core.Koin;

public final class LauncherActivity extends SplashAdLauncherActivity implements KoinComponent {

    @Override
    public final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showAgreementDialog(final AdViewer adViewer, final boolean isCancel) {
        // Both PrivacyCallback objects wrap the same adViewer, with 0 and 1 selecting the two
        // callbacks; isCancel is passed through to the dialog.
        final PrivacyDialog dialog = new PrivacyDialog(this, isCancel, new PrivacyCallback(adViewer, 0), new PrivacyCallback(adViewer, 1));
        dialog.dialog.show();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public LauncherActivity() {
        super();
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DiInitializer(this, 23));
    }
}
