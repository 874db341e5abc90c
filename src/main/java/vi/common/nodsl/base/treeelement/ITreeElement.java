/*
 * Describes a tree node that wraps an object and manages its parent, children and clearing.
 */
package vi.common.nodsl.base.treeelement;

import java.util.Collection;

public interface ITreeElement {
    String REVISION = "$Rev: $";

    void setParent(ITreeElement parent);

    /**
     * Returns Object rather than ITreeElement, so callers must cast.
     */
    Object getParent();

    Collection<ITreeElement> getChildren();

    boolean hasChildren();

    void clearChildren();

    boolean clearSpecificChild(ITreeElement child);

    Object getWrappedObject();

    boolean compareWrappedObject(Object other);

    void clear();
}
