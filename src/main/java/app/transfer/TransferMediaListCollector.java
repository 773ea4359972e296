/*
 * Suspend lambda that receives a list for the media screen and applies it to the
 * TransferMediaFragment. It shows the empty-state layout exactly when the incoming list is empty
 * and keeps only the TransferMediaItem entries. For load types 2 and 3 it writes a title carrying
 * that count and submits the filtered list to the fragment's adapter; for any other load type only
 * the empty-state visibility changes.
 */
package app.transfer;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.file.ViewUtils;
import app.files.TransferMediaItem;
import com.zalvenor.kreplacement.databinding.FragmentTransferMediaBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferMediaListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create, cast to List on each run.
     */
    public Object L$0;
    public final TransferMediaFragment this$0;

    public TransferMediaListCollector(TransferMediaFragment transferMediaFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferMediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferMediaListCollector transferMediaListCollector = new TransferMediaListCollector(this.this$0, continuation);
        transferMediaListCollector.L$0 = obj;
        return transferMediaListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferMediaListCollector) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        TransferMediaFragment.Companion companion = TransferMediaFragment.Companion;
        ConstraintLayout root = ((FragmentTransferMediaBinding) this.this$0.binding).layoutEmpty.root;
        j7.e0_2.o(root, "getRoot(...)");
        // Visibility follows the raw list before filtering, so a list holding only entries of
        // other types hides the empty layout while the adapter receives an empty list.
        ViewUtils.setVisible(root, list.isEmpty());
        // A fresh ArrayList is built on every run, so the adapter always gets a new reference to
        // diff.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (obj2 instanceof TransferMediaItem) {
                arrayList.add(obj2);
            }
        }
        // For example, 5 entries of which 4 are TransferMediaItem give size 4, which the title
        // shows as the prefix followed by (4).
        int size = arrayList.size();
        // 2 lists videos, 3 lists audio; other load types are left untouched.
        int loadType = this.this$0.getLoadType();
        if (loadType != 2) {
            if (loadType == 3) {
                TextView textView = ((FragmentTransferMediaBinding) this.this$0.binding).tvTitle;
                StringBuilder sb = new StringBuilder();
                sb.append("\u97f3\u9891(");
                sb.append(size);
                sb.append(')');
                textView.setText(sb.toString());
                ListAdapter listAdapter = this.this$0.adapter;
                // Both branches submit the same filtered list; only the title prefix differs.
                listAdapter.submitList(arrayList);
            }
        } else {
            TextView textView2 = ((FragmentTransferMediaBinding) this.this$0.binding).tvTitle;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("\u89c6\u9891(");
            sb2.append(size);
            sb2.append(')');
            textView2.setText(sb2.toString());
            ListAdapter listAdapter2 = this.this$0.adapter;
            listAdapter2.submitList(arrayList);
        }
        return Unit.INSTANCE;
    }
}
