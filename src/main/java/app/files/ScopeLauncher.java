package app.files;

import com.zalvenor.kreplacement.ui.files.FileListActivity;

/**
 * Starts the selected-count observer and the pack-result observer in the supplied scope.
 */
public final class ScopeLauncher extends t6.i_2 implements a7.p_2 {
    public Object scope;

    public final FileListActivity activity;

    public ScopeLauncher(FileListActivity fileListActivity, r6.e_2 continuation) {
        super(2, continuation);
        this.activity = fileListActivity;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 continuation) {
        ScopeLauncher scopeLauncher = new ScopeLauncher(this.activity, continuation);
        scopeLauncher.scope = obj;
        return scopeLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLauncher scopeLauncher = (ScopeLauncher) create((j7.c0_2) obj, (r6.e_2) obj2);
        n6.m_2 unit = n6.m_2.a;
        scopeLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        j7.c0_2 coroutineScope = (j7.c0_2) this.scope;
        FileListActivity fileListActivity = this.activity;
        // Neither launch waits for the other, so both observers are active together.
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new SelectedCountObserver(fileListActivity, null), 3);
        com.bumptech.glide.e_2.Z(coroutineScope, null, null, new PackResultObserver(fileListActivity, null), 3);
        return n6.m_2.a;
    }
}
