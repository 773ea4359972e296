/*
 * Supplies the four main pages to ViewPager2. getItemCount fixes the count at 4, and
 * createFragment builds a new fragment for each position from 0 to 3. The static tabs array lists
 * a label and a resource number for each page in the same order.
 */
package com.zalvenor.kreplacement.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvenor.kreplacement.ui.change.ChangeFragment;
import com.zalvenor.kreplacement.ui.record.RecordFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferFragment;
import com.zalvenor.kreplacement.ui.user.UserFragment;

import kotlin.Pair;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public static final Pair[] tabs;

    @Override
    public final Fragment createFragment(int position) {
        try {
            Fragment fragment;
            // Any other position throws IllegalAccessException, a checked exception passed through
            // sneakyThrow unchanged. A count of 4 allows only positions 0 to 3.
            switch (position) {
                case 0:
                    // 一键换机
                    fragment = new ChangeFragment();
                    break;
                case 1:
                    // 文件传输
                    fragment = new TransferFragment();
                    break;
                case 2:
                    // 传输记录
                    fragment = new RecordFragment();
                    break;
                case 3:
                    // 我的
                    fragment = new UserFragment();
                    break;
                default:
                    throw new IllegalAccessException("should not be reached.");
            }

            return fragment;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

    public MainPagerAdapter(final FragmentActivity activity) {
        super(activity);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the method never returns
        // normally.
        throw (T) thrown;
    }

    static {
        // Entry i of this array describes page i of createFragment.
        tabs = new Pair[]{new Pair("一键换机", 2131165841), new Pair("文件传输", 2131165845), new Pair("传输记录", 2131165847), new Pair("我的", 2131165848)};
    }
}
