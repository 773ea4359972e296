/*
 * Keeps the edit-mode selection state: one MutableStateFlow of sets per content kind, a
 * SparseBooleanArray flag per list position, and two integer counters, selectionCount and
 * selectionVersion. The replace methods read the position flag to pick a remover or a replacer.
 * Those methods and the select and deselect calls launch coroutines in viewModelScope on
 * Dispatchers.getIO(), so they return before the sets change. primarySize and secondarySize are
 * built from selectionVersion with SelectionSizeCalculator variants 0 and 1, which makes
 * refreshSelection the call that changes their input. Readers get read-only views through
 * selectionFlow and folderSelectionView.
 */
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
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;



import app.apkinfo.ApkInfo;
import java.util.Collections;
import java.util.Set;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

public final class EditModeViewModel extends ViewModel implements KoinComponent {
   /**
    * The value is created on first access and only once, even when several threads ask at the same
    * time, because of LazyThreadSafetyMode.SYNCHRONIZED.
    */
   public final Lazy transferState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 21));
   public final MutableStateFlow<Set<ApkInfo>> selectedApks;
   public final MutableStateFlow<Set<FileItem>> selectedImages;
   public final MutableStateFlow<Set<FileItem>> selectedVideos;
   public final MutableStateFlow<Set<FileItem>> selectedAudios;
   public final MutableStateFlow<Set<String>> selectedGroups;
   public final MutableStateFlow<Set<Object>> selectedFolders;
   /**
    * Both counters hold Integer values that start at 0. In this class they change only through
    * compare-and-set increments.
    */
   public final MutableStateFlow selectionCount;
   public final MutableStateFlow selectionVersion;
   /**
    * A position missing from the array reads as false, since every lookup passes false as the
    * default.
    */
   public final SparseBooleanArray selectedPositions;
   public final Flow primarySize;
   public final Flow secondarySize;
   public final StateFlow folderSelectionView;

   public EditModeViewModel() {
      this.selectedApks = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectedImages = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectedVideos = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectedAudios = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectedGroups = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectedFolders = StateFlowKt.MutableStateFlow(Collections.emptySet());
      this.selectionCount = StateFlowKt.MutableStateFlow(0);
      this.selectionVersion = StateFlowKt.MutableStateFlow(0);
      this.selectedPositions = new SparseBooleanArray(5);
      this.selectedPositions.clear();
      // Both size flows use the IO dispatcher and differ only in the SelectionSizeCalculator
      // variant they are given.
      Flow sizeFlow = com.bumptech.glide.e_2.v0(this.selectionVersion, new SelectionSizeCalculator(0, this));
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      this.primarySize = com.bumptech.glide.e_2.C(sizeFlow, dispatcher);
      this.secondarySize = com.bumptech.glide.e_2.C(com.bumptech.glide.e_2.v0(this.selectionVersion, new SelectionSizeCalculator(1, this)), dispatcher);
      // Exposes the folder set read-only, so outside code can observe it but cannot assign a new
      // value.
      this.folderSelectionView = FlowKt.asStateFlow(this.selectedFolders);
   }

   /**
    * Does nothing when the stored flag already equals selected, so repeating a call leaves the
    * count and the version unchanged. Otherwise it records the flag, adds one to selectionCount
    * and then bumps selectionVersion.
    */
   public static final void onSelectionReplaced(EditModeViewModel model, int position, boolean selected) {
      if (model.selectedPositions.get(position, false) != selected) {
         model.selectedPositions.put(position, selected);

         // Retries with a freshly read value until count.compareAndSet(value, next) returns true.
         while(true) {
            MutableStateFlow count = model.selectionCount;
            Object value = count.getValue();
            int next = ((Number)value).intValue() + 1;
            if (count.compareAndSet(value, next)) {
               break;
            }
         }

         model.refreshSelection();
      }

   }

   /**
    * Type 2 maps to videos and 3 to audio. Type 1 and every other value map to images.
    * selectionFlow uses the same mapping.
    */
   public final MutableStateFlow selectionFlowByType(int type) {
      MutableStateFlow flow;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               flow = this.selectedImages;
            } else {
               flow = this.selectedAudios;
            }
         } else {
            flow = this.selectedVideos;
         }
      } else {
         flow = this.selectedImages;
      }

      return flow;
   }

   /**
    * A toggle keyed on selectedPositions. If the position is already selected its entries are
    * removed; otherwise they are replaced with items. The work runs in viewModelScope on Dispatchers.getIO(),
    * so it ends when the ViewModel is cleared. The file and folder variants below follow the same
    * rule.
    */
   public final void replaceSelection(int position, List items) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new SelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new SelectionReplacer(this, position, items, null), 2);
      }

   }

   public final void replaceFileSelection(int position, List files) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new FileSelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new FileSelectionReplacer(this, position, files, null), 2);
      }

   }

   public final void replaceFolderSelection(int position, List folders) {
      if (this.selectedPositions.get(position, false)) {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new FolderSelectionRemover(position, this, null), 2);
      } else {
         com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new FolderSelectionReplacer(this, position, folders, null), 2);
      }

   }

   /**
    * A lock-free increment. If another thread changes the version between getValue and
    * compareAndSet, the swap fails and the loop retries with the new value. For example, if this
    * thread reads 3 and another writer stores 4, compareAndSet(3, 4) fails; the next pass reads 4
    * and stores 5.
    */
   public final void refreshSelection() {
      while(true) {
         MutableStateFlow version = this.selectionVersion;
         Object value = version.getValue();
         int next = ((Number)value).intValue() + 1;
         if (version.compareAndSet(value, next)) {
            return;
         }
      }
   }

   /**
    * Returns right away. ItemDeselector does the work later on an IO thread within viewModelScope.
    */
   public final void deselectItem(FileItem entity, int position) {
      e0_2.p(entity, "entity");
      com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new ItemDeselector(this, position, entity, null), 2);
   }

   /**
    * As with deselectItem, the change happens asynchronously through ItemSelector.
    */
   public final void selectItem(FileItem entity, int position) {
      e0_2.p(entity, "entity");
      com.bumptech.glide.e_2.Z(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new ItemSelector(this, position, entity, null), 2);
   }

   /**
    * A new wrapper is created on every call, using the type mapping of selectionFlowByType.
    */
   public final StateFlow selectionFlow(int type) {
      StateFlow flow;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               flow = FlowKt.asStateFlow(this.selectedImages);
            } else {
               flow = FlowKt.asStateFlow(this.selectedAudios);
            }
         } else {
            flow = FlowKt.asStateFlow(this.selectedVideos);
         }
      } else {
         flow = FlowKt.asStateFlow(this.selectedImages);
      }

      return flow;
   }

   /**
    * KoinComponent lookups resolve against the process-wide GlobalContext, so Koin has to be
    * started before the first such lookup.
    */
   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   /**
    * Only records the position flag. Unlike onSelectionReplaced, it leaves selectionCount and
    * selectionVersion untouched, so the size flows built from the version get no new input.
    */
   public final void setAllSelected(int position, boolean selected) {
      if (this.selectedPositions.get(position, false) != selected) {
         this.selectedPositions.put(position, selected);
      }

   }
}
