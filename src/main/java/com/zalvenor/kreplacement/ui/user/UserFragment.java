/*
 * Builds the user screen: a header, a banner ad slot and six menu entries, each wired to the same
 * click-listener type with its own action code. The constructor resolves a device-info provider
 * through Koin and appends its string to two Koin properties to form the policy and service
 * addresses. createBinding inflates the layout and checks that it has every required view.
 * initViews pads the content below the status bar and attaches the listeners. initListeners hands
 * a coroutine to the view lifecycle scope, and onFirstVisible loads the banner. These three
 * methods read the binding, so they need the view to exist.
 */
package com.zalvenor.kreplacement.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.databinding.FragmentUserBinding;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import app.transfer.KoinDependencyProvider;

import app.ui.handlers.UserLifecycleCoroutine;
import app.ui.handlers.UserMenuClickListener;

import provider.StringProvider;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.file.ViewUtils;

import kotlin.LazyKt;

import app.adinit.AdRepositoryProvider;

import device.DeviceInfoProvider;

import app.change.continuations.FragmentActivitySupplier;
import app.change.continuations.LazyInitializer;

public final class UserFragment extends BaseFragment<FragmentUserBinding> {

   public static final int DEFAULT_INDEX;

   /**
    * The Koin property "policyUrl" followed by the device-info string, fixed at construction;
    * serviceUrl is built the same way.
    */
   public final String policyUrl;

   public final String serviceUrl;

   static {
      DEFAULT_INDEX = 0;
   }

   /**
    * Koin must already be started when the fragment is instantiated, because both properties and
    * the device provider are read here rather than on first use.
    */
   public UserFragment() {
      // This lazy is synchronized and caches its value, so both getValue calls below return the
      // same provider instance.
      Lazy deviceInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinDependencyProvider(this, 21));
      FragmentActivitySupplier fragmentActivitySupplier = new FragmentActivitySupplier(this, 29);
      LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
      // Builds a second, unsynchronized lazy from the fragment-activity supplier; the constructor
      // does not request its value.
      LazyKt.lazy(lazyMode, new LazyInitializer(this, fragmentActivitySupplier, 29));
      // If this property is null, concat throws NullPointerException and the fragment cannot be
      // constructed, so both properties have to be registered.
      String customUrl = (String) GlobalContext.INSTANCE.get().getProperty("policyUrl");
      // The provider is cast to StringProvider and the result of its get() is appended. For
      // example, a property "X" and a provider string "Y" give "XY".
      policyUrl = customUrl.concat(((StringProvider) (DeviceInfoProvider) deviceInfoLazy.getValue()).get());
      String customServiceUrl = (String) GlobalContext.INSTANCE.get().getProperty("serviceUrl");
      serviceUrl = customServiceUrl.concat(((StringProvider) (DeviceInfoProvider) deviceInfoLazy.getValue()).get());
   }

   /**
    * Loading the banner needs a hosting activity and the ad container. requireActivity throws if
    * the fragment is not attached.
    */
   @Override
   public final void onFirstVisible() {
      FragmentActivity requireActivity = requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
      // binding is null while no view exists, and checkNotNull turns a call made at that time into
      // an immediate error.
      ViewBinding viewBinding = binding;
      Intrinsics.checkNotNull(viewBinding);
      FrameLayout adContainer = ((FragmentUserBinding) viewBinding).adContainer;
      Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
      AdRepositoryProvider.loadBanner(requireActivity, adContainer);
   }

   @Override
   public final void initListeners() {
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
      // The scope comes from the view lifecycle owner, so it is cancelled when the view is
      // destroyed rather than when the fragment is.
      e_2.Z(lifecycleScope, null, null, new UserLifecycleCoroutine(this, null), 3);
   }

   @Override
   public final void initViews() {
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      View layoutContent = ((FragmentUserBinding) binding).layoutContent;
      Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
      Context requireContext = requireContext();
      Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
      // Replaces the top padding with the status bar height and keeps the other three sides, so
      // calling this again does not add more padding.
      int paddingTop = ViewUtils.getStatusBarHeight(requireContext);
      layoutContent.setPadding(layoutContent.getPaddingLeft(), paddingTop, layoutContent.getPaddingRight(), layoutContent.getPaddingBottom());

      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatTextView itemFeedBack = ((FragmentUserBinding) viewBinding).itemFeedBack;
      Intrinsics.checkNotNullExpressionValue(itemFeedBack, "itemFeedBack");
      AppCompatTextView target = itemFeedBack;
      // Each menu entry gets its own listener with an action code: 0 feedback, 1 contact us, 2
      // current version, 3 user protocol, 4 privacy protocol, 5 save. The code is the only thing
      // that tells the six listeners apart, so each number must stay paired with its view.
      int switchContent = 0;
      UserMenuClickListener listener = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(target, listener);

      viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      AppCompatTextView itemContactUs = ((FragmentUserBinding) viewBinding).itemContactUs;
      Intrinsics.checkNotNullExpressionValue(itemContactUs, "itemContactUs");
      switchContent = 1;
      UserMenuClickListener listener2 = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(itemContactUs, listener2);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      AppCompatTextView itemCurrentVersion = ((FragmentUserBinding) binding).itemCurrentVersion;
      Intrinsics.checkNotNullExpressionValue(itemCurrentVersion, "itemCurrentVersion");
      switchContent = 2;
      UserMenuClickListener listener3 = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(itemCurrentVersion, listener3);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      AppCompatTextView itemUserProtocol = ((FragmentUserBinding) binding).itemUserProtocol;
      Intrinsics.checkNotNullExpressionValue(itemUserProtocol, "itemUserProtocol");
      switchContent = 3;
      UserMenuClickListener listener4 = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(itemUserProtocol, listener4);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      AppCompatTextView itemPrivacyProtocol = ((FragmentUserBinding) binding).itemPrivacyProtocol;
      Intrinsics.checkNotNullExpressionValue(itemPrivacyProtocol, "itemPrivacyProtocol");
      switchContent = 4;
      UserMenuClickListener listener5 = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(itemPrivacyProtocol, listener5);

      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      AppCompatTextView itemSave = ((FragmentUserBinding) binding).itemSave;
      Intrinsics.checkNotNullExpressionValue(itemSave, "itemSave");
      switchContent = 5;
      UserMenuClickListener listener6 = new UserMenuClickListener(this, switchContent);
      ViewUtils.setClickListener(itemSave, listener6);
   }

   /**
    * Inflates the user layout, then checks each required child id in turn. The nested structure
    * leaves the id being checked in i, so the first missing view is named by its resource name in
    * the NullPointerException.
    */
   @Override
   public final FragmentUserBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      // With attachToParent set to false, the container only supplies layout parameters and the
      // view is not added to it here.
      View rootView = layoutInflater.inflate(2131492961, viewGroup, false);
      int i = 2131296326;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, i);
      if (adContainer != null) {
         i = 2131296377;
         AppCompatImageView icUser = ViewBindings.findChildViewById(rootView, i);
         if (icUser != null) {
            i = 2131296506;
            View icon1 = ViewBindings.findChildViewById(rootView, i);
            if (icon1 != null) {
               i = 2131296507;
               View icon2 = ViewBindings.findChildViewById(rootView, i);
               if (icon2 != null) {
                  i = 2131296508;
                  View icon3 = ViewBindings.findChildViewById(rootView, i);
                  if (icon3 != null) {
                     i = 2131296509;
                     View icon4 = ViewBindings.findChildViewById(rootView, i);
                     if (icon4 != null) {
                        i = 2131296510;
                        View icon5 = ViewBindings.findChildViewById(rootView, i);
                        if (icon5 != null) {
                           i = 2131296511;
                           View icon6 = ViewBindings.findChildViewById(rootView, i);
                           if (icon6 != null) {
                              i = 2131296629;
                              AppCompatTextView itemContactUs = ViewBindings.findChildViewById(rootView, i);
                              if (itemContactUs != null) {
                                 i = 2131296630;
                                 AppCompatTextView itemCurrentVersion = ViewBindings.findChildViewById(rootView, i);
                                 if (itemCurrentVersion != null) {
                                    i = 2131296631;
                                    AppCompatTextView itemFeedBack = ViewBindings.findChildViewById(rootView, i);
                                    if (itemFeedBack != null) {
                                       i = 2131296632;
                                       AppCompatTextView itemPrivacyProtocol = ViewBindings.findChildViewById(rootView, i);
                                       if (itemPrivacyProtocol != null) {
                                          i = 2131296633;
                                          AppCompatTextView itemSave = ViewBindings.findChildViewById(rootView, i);
                                          if (itemSave != null) {
                                             i = 2131296635;
                                             AppCompatTextView itemUserProtocol = ViewBindings.findChildViewById(rootView, i);
                                             if (itemUserProtocol != null) {
                                                i = 2131296636;
                                                Flow itemWall = ViewBindings.findChildViewById(rootView, i);
                                                if (itemWall != null) {
                                                   i = 2131297262;
                                                   ScrollView layoutContent = ViewBindings.findChildViewById(rootView, i);
                                                   if (layoutContent != null) {
                                                      i = 2131297287;
                                                      QMUIRadiusImageView avatarView = ViewBindings.findChildViewById(rootView, i);
                                                      if (avatarView != null) {
                                                         i = 2131297637;
                                                         AppCompatTextView reward = ViewBindings.findChildViewById(rootView, i);
                                                         if (reward != null) {
                                                            i = 2131297646;
                                                            AppCompatTextView tipSpacetime = ViewBindings.findChildViewById(rootView, i);
                                                            if (tipSpacetime != null) {
                                                               i = 2131297670;
                                                               ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, i);
                                                               if (topContainer != null) {
                                                                  // The binding keeps only the root, the ad container,
                                                                  // the six menu entries and the content scroll view;
                                                                  // the other lookups only confirm that those views
                                                                  // exist.
                                                                  return new FragmentUserBinding((ConstraintLayout) rootView, adContainer, itemContactUs, itemCurrentVersion, itemFeedBack, itemPrivacyProtocol, itemSave, itemUserProtocol, layoutContent);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached as soon as any lookup returns null; i still holds that view's id.
      String resourceName = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
