package com.zalvenor.kreplacement.ui.transfer

import com.zalvenor.kreplacement.dialog.MessageConfirmDialog

// The confirm dialog's texts under the names the transfer pages set them by (read in show()).

fun MessageConfirmDialog.setConfirmText(text: CharSequence) { confirmText = text }

fun MessageConfirmDialog.setTitleText(text: CharSequence) { title = text }

fun MessageConfirmDialog.setContent(text: CharSequence) { content = text }

fun MessageConfirmDialog.setContentText(text: CharSequence) { content = text }
