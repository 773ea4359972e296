// Stand-in for QMUI's arch module (not served here).
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module (com.qmuiteam.qmui.arch: QMUIActivity), which is not served
 * here: the activity base, without the swipe-back gesture (so it needs no swipe-back manager).
 */
public class QMUIActivity extends AppCompatActivity {
}
