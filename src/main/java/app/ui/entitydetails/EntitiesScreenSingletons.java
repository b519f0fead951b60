package app.ui.entitydetails;

import gm.p_2;

import s0.m_2;

import tl.f0_2;

/**
 * Holds one shared composable lambda per slot, created once when the class loads, so every
 * composition reuses the same instances instead of allocating new ones.
 */
public final class EntitiesScreenSingletons {
    public static final EntitiesScreenSingletons INSTANCE = new EntitiesScreenSingletons();
    /**
     * The integer key passed to the wrapper matches the key each lambda reports to tracing, so the
     * two must change together.
     */
    public static p_2<m_2, Integer, f0_2> entitiesLambda1 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1991093254, false,
            EntitiesScreenLambda1.INSTANCE);
    public static p_2<m_2, Integer, f0_2> entitiesLambda2 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1347220525, false,
            EntitiesScreenLambda2.INSTANCE);
    public static p_2<m_2, Integer, f0_2> entitiesLambda3 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1905757689, false,
            EntitiesScreenLambda3.INSTANCE);
    public static p_2<m_2, Integer, f0_2> entitiesLambda4 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-472288665, false,
            EntitiesScreenLambda4.INSTANCE);
    public static p_2<m_2, Integer, f0_2> entitiesLambda5 = (p_2<m_2, Integer, f0_2>) (p_2) a1.c_2.c(-1553656439, false,
            EntitiesScreenLambda5.INSTANCE);

    /**
     * The getters return the static fields unchanged; reassigning a field affects every caller.
     */
    public final p_2<m_2, Integer, f0_2> getEntitiesLambda1() {
        return entitiesLambda1;
    }

    public final p_2<m_2, Integer, f0_2> getEntitiesLambda2() {
        return entitiesLambda2;
    }

    public final p_2<m_2, Integer, f0_2> getEntitiesLambda3() {
        return entitiesLambda3;
    }

    public final p_2<m_2, Integer, f0_2> getEntitiesLambda4() {
        return entitiesLambda4;
    }

    public final p_2<m_2, Integer, f0_2> getEntitiesLambda5() {
        return entitiesLambda5;
    }
}
