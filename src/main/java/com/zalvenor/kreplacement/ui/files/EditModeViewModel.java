package com.zalvenor.kreplacement.ui.files;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import filelist.FileSelectionRemover;
import app.files.FileSelectionReplacer;
import filelist.FolderSelectionRemover;
import app.files.FolderSelectionReplacer;
import app.files.ItemDeselector;
import filelist.ItemSelector;
import filelist.SelectionRemover;
import app.files.SelectionReplacer;
import app.files.SelectionSizeCalculator;

import com.ralterix.android.filemanager.model.FileItem;

import di.DependencyProvider;

import j7.e0_2;
import j7.n0_2;

import java.util.List;

import m7.b1_2;
import m7.h_2;
import m7.r1_2;
import m7.t1_2;
import m7.u1_2;

import n5.c;

import n6.d_2;
import n6.e_2;

import app.flow.merge.o_2;

import o6.u_2;

import r8.a_2;

import t7.b_2;

/**
 * Selection state for edit mode, held as state flows. The set flows all start from the same empty
 * set and both counters start at 0. Every increment of selectionVersion recomputes primarySize and
 * secondarySize.
 */
public final class EditModeViewModel extends ViewModel implements a_2 {
   public final d_2 holder$delegate = b_2.A(e_2.SYNCHRONIZED, new DependencyProvider(this, 21));
   public final t1_2 allSelections;
   public final t1_2 fileSelections;
   public final t1_2 folderSelections;
   public final t1_2 mediaSelections;
   public final t1_2 titleSelections;
   public final t1_2 audioSelections;
   public final t1_2 selectionCount;
   public final t1_2 selectionVersion;
   public final SparseBooleanArray selectedPositions;
   public final h_2 primarySize;
   public final h_2 secondarySize;
   public final b1_2 audioSelectionView;

   public EditModeViewModel() {
      u_2 emptySet = u_2.a;
      this.allSelections = u1_2.a(emptySet);
      this.fileSelections = u1_2.a(emptySet);
      this.folderSelections = u1_2.a(emptySet);
      this.mediaSelections = u1_2.a(emptySet);
      this.titleSelections = u1_2.a(emptySet);
      this.audioSelections = u1_2.a(emptySet);
      this.selectionCount = u1_2.a(0);
      this.selectionVersion = u1_2.a(0);
      this.selectedPositions = new SparseBooleanArray(5);
      this.selectedPositions.clear();
      // SelectionSizeCalculator runs in mode 0 for primarySize and mode 1 for secondarySize, keyed
      // on selectionVersion, on dispatcher n0_2.b.
      o_2 sizeFlow = com.bumptech.glide.e_2.v0(this.selectionVersion, new SelectionSizeCalculator(0, this, null));
      p7.d_2 dispatcher = n0_2.b;
      this.primarySize = com.bumptech.glide.e_2.C(sizeFlow, dispatcher);
      this.secondarySize = com.bumptech.glide.e_2.C(com.bumptech.glide.e_2.v0(this.selectionVersion, new SelectionSizeCalculator(1, this, null)), dispatcher);
      this.audioSelectionView = new b1_2(this.audioSelections);
   }

   /**
    * Acts only when the position's state actually changes. selectionCount is incremented on both
    * selecting and deselecting, so it counts changes, not positions currently selected.
    */
   public static final void updateSelection(EditModeViewModel model, int position, boolean selected) {
      if (model.selectedPositions.get(position, false) != selected) {
         model.selectedPositions.put(position, selected);

         // Retries with a freshly read value until count.i(value, next) returns true.
         while(true) {
            t1_2 count = model.selectionCount;
            Object value = count.getValue();
            int next = ((Number)value).intValue() + 1;
            if (count.i(value, next)) {
               break;
            }
         }

         model.bumpVersion();
      }

   }

   /**
    * Type 2 maps to folders and 3 to media. Type 1 and every other value map to fileSelections.
    * selectionFlow uses the same mapping.
    */
   public final t1_2 flowForType(int type) {
      t1_2 flow;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               flow = this.fileSelections;
            } else {
               flow = this.mediaSelections;
            }
         } else {
            flow = this.folderSelections;
         }
      } else {
         flow = this.fileSelections;
      }

      return flow;
   }

   /**
    * A toggle keyed on selectedPositions. If the position is already selected its entries are
    * removed; otherwise they are replaced with items. The work runs in viewModelScope on n0_2.b,
    * so it ends when the ViewModel is cleared. The file and folder variants below follow the same
    * rule.
    */
   public final void replaceSelection(int position, List items) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new SelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new SelectionReplacer(this, position, items, null), 2);
      }

   }

   public final void replaceFileSelection(int position, List files) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new FileSelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new FileSelectionReplacer(this, position, files, null), 2);
      }

   }

   public final void replaceFolderSelection(int position, List folders) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new FolderSelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new FolderSelectionReplacer(this, position, folders, null), 2);
      }

   }

   /**
    * Same retry loop as updateSelection. Each successful increment makes both size flows
    * recompute.
    */
   public final void bumpVersion() {
      while(true) {
         t1_2 version = this.selectionVersion;
         Object value = version.getValue();
         int next = ((Number)value).intValue() + 1;
         if (version.i(value, next)) {
            return;
         }
      }
   }

   public final void deselectItem(FileItem entity, int position) {
      e0_2.p(entity, "entity");
      com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new ItemDeselector(this, position, entity, null), 2);
   }

   public final void selectItem(FileItem entity, int position) {
      e0_2.p(entity, "entity");
      com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), n0_2.b, null, new ItemSelector(this, position, entity, null), 2);
   }

   /**
    * A new wrapper is created on every call, using the type mapping of flowForType.
    */
   public final r1_2 selectionFlow(int type) {
      r1_2 flow;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               flow = new b1_2(this.fileSelections);
            } else {
               flow = new b1_2(this.mediaSelections);
            }
         } else {
            flow = new b1_2(this.folderSelections);
         }
      } else {
         flow = new b1_2(this.fileSelections);
      }

      return flow;
   }

   @Override
   public final h0.i_2 k() {
      return c.c();
   }

   /**
    * Unlike updateSelection, this changes neither selectionCount nor selectionVersion, so the
    * sizes are not recomputed.
    */
   public final void setSelected(int position, boolean selected) {
      if (this.selectedPositions.get(position, false) != selected) {
         this.selectedPositions.put(position, selected);
      }

   }
}
