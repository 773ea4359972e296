package app.change.continuations;

import java.util.Set;

public final class EmptySetCollector extends t6.i_2 implements a7.p_2 {
    public EmptySetCollector(int arity, r6.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 completion) {
        // create always passes arity 2, whatever the constructor was first given.
        return new EmptySetCollector(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The received set is ignored. The job does nothing and returns at once.
        EmptySetCollector collector = (EmptySetCollector) create((Set) obj, (r6.e_2) obj2);
        return collector.invokeSuspend(n6.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c.v(obj);
        return n6.m_2.a;
    }
}
