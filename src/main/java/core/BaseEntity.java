package core;

import ec.d_2;
import ec.j_2;

import java.util.HashMap;

import kc.c_2;

/**
 * Base entity backed by a dictionary object; equality and hash code follow that object.
 */
public abstract class BaseEntity implements c_2, Named {

    /**
     * Equality and hashing rely on this object's identity, so it must never be replaced.
     */
    public final d_2 identity = new d_2();

    public abstract void execute();

    public BaseEntity() {
        identity.T0(j_2.E0, j_2.S1);
        new HashMap<>();
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by reference to the backing object, not by its contents, so two entities are
        // equal only when they share it.
        return other instanceof BaseEntity && ((BaseEntity) other).identity == identity;
    }

    @Override
    public final int hashCode() {
        return identity.hashCode();
    }

    @Override
    public final ec.b_2 z() {
        return identity;
    }

    @Override
    public final String toString() {
        return BaseEntity.class.getSimpleName() + " " + getName();
    }

    static {
        new vc.b_2(0);
    }
}
