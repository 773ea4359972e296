/*
 * A view model that, when built, hands its view-model scope and a TabSwitchAdLoader bound to
 * itself to e_2.Z. It also registers itself as an observer of the process-wide lifecycle, and its
 * one overridden callback sets paused when the whole app goes to the background.
 */
package com.zalvenor.kreplacement.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.actions.TabSwitchAdLoader;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchInsertAdViewModel extends ViewModel implements DefaultLifecycleObserver {

    public boolean adLoaded;
    public int tabSwitchCount;
    public final SparseBooleanArray tabAdFlags = new SparseBooleanArray(4);
    public boolean paused;

    public TabSwitchInsertAdViewModel() {
        e_2.Z(ViewModelKt.getViewModelScope(this), null, null, new TabSwitchAdLoader(this, null), 3);
        // The process lifecycle outlives this view model, so the observer added here must be
        // removed in onCleared or the view model stays reachable from it.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        this.paused = true;
    }

    @Override
    protected void onCleared() {
        ProcessLifecycleOwner.Companion.get().getLifecycle().removeObserver(this);
        super.onCleared();
    }
}
