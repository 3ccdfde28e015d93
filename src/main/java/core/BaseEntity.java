/*
 * Abstract entity whose identity is a COS dictionary created for each instance and typed as a font
 * at construction; getCOSObject exposes that dictionary. Subclasses supply execute and getName,
 * and toString prints the name.
 */
package core;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;
import com.tom_roush.pdfbox.util.Matrix;

import java.util.HashMap;


/**
 * Base entity backed by a dictionary object; equality and hash code follow that object.
 */
public abstract class BaseEntity implements COSObjectable, Named {

    public final COSDictionary identity = new COSDictionary();

    public abstract void execute();

    public BaseEntity() {
        identity.setItem(COSName.TYPE, COSName.FONT);
        new HashMap<>();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when both share the same dictionary object. Each instance makes its own final
        // dictionary, so two distinct instances are never equal.
        return other instanceof BaseEntity && ((BaseEntity) other).identity == identity;
    }

    @Override
    public final int hashCode() {
        // Equal entities hold the very same dictionary, so they always get the same hash.
        return identity.hashCode();
    }

    @Override
    public final COSBase getCOSObject() {
        return identity;
    }

    @Override
    public final String toString() {
        return BaseEntity.class.getSimpleName() + " " + getName();
    }

    static {
        new Matrix();
    }
}
