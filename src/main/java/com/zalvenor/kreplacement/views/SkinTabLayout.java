/*
 * A tab layout that applies skin attributes itself. It scans the skin manager's attribute map and
 * handles the tab background, normal text color and selected text color here. Every other key with
 * a nonzero value goes to the manager's default handler. getDefaultSkinAttrs supplies the three
 * default keys and their resource ids. Text colors are applied once after the scan, and only when
 * both were found and are nonzero.
 */
package com.zalvenor.kreplacement.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.e_2;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider;
import com.qmuiteam.qmui.skin.QMUISkinManager;

import com.qmuiteam.qmui.skin.IQMUISkinHandlerView;


public final class SkinTabLayout extends TabLayout implements IQMUISkinHandlerView, IQMUISkinDefaultAttrProvider {

   /**
    * The default skin map, holding exactly the three keys that handle treats specially. It is
    * static, so every instance shares it.
    */
   public static final SimpleArrayMap skinAttrIds = new SimpleArrayMap<>(3);

   static {
      skinAttrIds.put("tabBackground", 2131035059);
      skinAttrIds.put("tabSelectedTextColor", 2131034189);
      skinAttrIds.put("tabTextColor", 2131035019);
   }

   public SkinTabLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   /**
    * A null or empty map leaves the tabs unchanged.
    */
   @Override
   public final void handle(QMUISkinManager manager, int skinIndex, Resources.Theme theme, SimpleArrayMap simpleArrayMap) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      Intrinsics.checkNotNullParameter(theme, "theme");
      if (simpleArrayMap != null && !simpleArrayMap.isEmpty()) {
         int selColor = 0;
         int normalTextColor = 0;

         int count = simpleArrayMap.size();
         for (int i = 0; i < count; ++i) {
            String key = (String) simpleArrayMap.keyAt(i);
            int value = ((Number) simpleArrayMap.valueAt(i)).intValue();

            // keys handled here skip the generic attribute handler
            boolean handled = false;
            // Switches on the string hash and then confirms the key with equals, because different
            // strings can share a hash. A key that matches no case stays unhandled.
            switch (key.hashCode()) {
               case -1554954719:
                  if (key.equals("tabTextColor")) {
                     normalTextColor = value;
                     handled = true;
                  }
                  break;
               case 614808227:
                  if (key.equals("tabBackground")) {
                     // Each existing tab view gets the background e_2.I builds from the value.
                     // Tabs added after this call keep their own background unless handle runs
                     // again.
                     int tabCount = this.getTabCount();

                     for (int j = 0; j < tabCount; ++j) {
                        TabLayout.Tab tab = this.getTabAt(j);
                        View view;
                        if (tab != null) {
                           view = tab.view;
                        } else {
                           view = null;
                        }

                        if (view != null) {
                           Context context = this.getContext();
                           QMUISkinManager skinManager = QMUISkinManager.defaultInstance(
                                 this.getContext());
                           androidx.room.util.a_2.B(skinManager.getCurrentTheme());
                           view.setBackground(e_2.I(context, value, null));
                        }
                     }
                     handled = true;
                  }
                  break;
               case 1771050694:
                  if (key.equals("tabSelectedTextColor")) {
                     selColor = value;
                     handled = true;
                  }
                  break;
            }

            // A zero value is skipped rather than passed on.
            if (!handled && value != 0) {
               manager.defaultHandleSkinAttr(this, theme, key, value);
            }

            // Logs every entry, handled or not, under the "SkinTabLayout" tag.
            Log.d("SkinTabLayout", "attrs key " + (String) simpleArrayMap.keyAt(i) + ", value " + ((Number) simpleArrayMap.valueAt(i)).intValue());
         }

         // setTabTextColors takes the normal and selected colors together, so both are needed; if
         // only one was found, neither is changed.
         if (selColor != 0 && normalTextColor != 0) {
            QMUISkinManager skinManager = QMUISkinManager.defaultInstance(this.getContext());
            androidx.room.util.a_2.B(skinManager.getCurrentTheme());

            // Each stored value goes through e_2.F before use, the normal color first and the
            // selected color second.
            int normalTextColor_ = e_2.F(normalTextColor, null);
            QMUISkinManager skinManager1 = QMUISkinManager.defaultInstance(this.getContext());
            androidx.room.util.a_2.B(skinManager1.getCurrentTheme());

            int selColor_ = e_2.F(selColor, null);
            this.setTabTextColors(normalTextColor_, selColor_);
         }

      }
   }

   @Override
   public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
      return skinAttrIds;
   }
}
