package app.random;

import hm.t_2;

import random.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public int e (int from, int until) {
        // Delegates to ThreadLocalRandom, so the lower bound is inclusive, the upper exclusive,
        // and from must be below until or it throws.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
    @Override
    public Random f () {
        ThreadLocalRandom randomRealize = ThreadLocalRandom.current();
        t_2.g(randomRealize, "current(...)");
        return randomRealize;
    }
}
