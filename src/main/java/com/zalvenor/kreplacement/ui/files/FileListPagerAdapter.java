/*
 * Supplies the pages of the file list pager, one fragment per tab, choosing the fragment class by
 * position and handing each its position through LoadTypeArgument. FragmentStateAdapter creates
 * the fragments on demand and ties them to the host activity's lifecycle.
 */
package com.zalvenor.kreplacement.ui.files;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

import args.LoadTypeArgument;

// 文件列表ViewPager适配器
public final class FileListPagerAdapter extends FragmentStateAdapter {

    /**
     * Titles in page order: apps, images, videos, music, contacts; this order matches the cases in
     * createFragment.
     */
    public static final String[] TAB_TITLES = {"应用", "图片", "视频", "音乐", "联系人"};

    // 按标签位置创建页面，并把位置写入页面的类型参数
    @Override
    public Fragment createFragment(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0 -> {
                TransferAppFragment appFragment = new TransferAppFragment();
                Integer type = position;
                LoadTypeArgument.put(appFragment, type);
                fragment = appFragment;
            }
            case 1 -> {
                TransferImageFragment imageFragment = new TransferImageFragment();
                Integer type = position;
                LoadTypeArgument.put(imageFragment, type);
                fragment = imageFragment;
            }
            // Video and music pages use the same fragment class; only the type argument, 2 or 3,
            // tells them apart.
            case 2 -> {
                TransferMediaFragment videoFragment = new TransferMediaFragment();
                Integer type = position;
                LoadTypeArgument.put(videoFragment, type);
                fragment = videoFragment;
            }
            case 3 -> {
                TransferMediaFragment musicFragment = new TransferMediaFragment();
                Integer type = position;
                LoadTypeArgument.put(musicFragment, type);
                fragment = musicFragment;
            }
            case 4 -> {
                TransferContactsFragment contactsFragment = new TransferContactsFragment();
                Integer type = position;
                LoadTypeArgument.put(contactsFragment, type);
                fragment = contactsFragment;
            }
            default -> {
                FileListFragment fileListFragment = new FileListFragment();
                Integer type = position;
                LoadTypeArgument.put(fileListFragment, type);
                fragment = fileListFragment;
            }
        }
        return (Fragment) fragment;
    }

    @Override
    public int getItemCount() {
        // Must stay in line with cases 0 to 4 above and the length of TAB_TITLES, because
        // ViewPager2 only asks createFragment for positions below this count.
        return 5;
    }

    /**
     * Passing a FragmentActivity makes the adapter use that activity's fragment manager and
     * lifecycle to hold the pages.
     */
    public FileListPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
}
