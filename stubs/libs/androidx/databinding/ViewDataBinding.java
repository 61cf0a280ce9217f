// A small working replacement for androidx.databinding.ViewDataBinding (data-binding runtime,
// androidx.databinding:databinding-runtime), which no registry here serves. It is the base class of
// the generated bindings in com.solrolor.databinding: it finds their views in the inflated tree
// (mapBindings), remembers which binding owns a root view, and schedules executeBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Rebinds are posted to a main-thread Handler, whereas the library waits for the next
 * Choreographer frame; setting a lifecycle owner, included layouts and OnRebindCallback are not
 * supported here.
 */
public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Key of the root view's tag that holds its binding (the library uses its own R.id.dataBinding).
     * Package byte 0x7e: no resource of the app (0x7f) or of the framework (0x01) has it.
     */
    private static final int BINDING_TAG_KEY = 0x7eda7a00;

    private static Handler sMainHandler;

    private final View mRoot;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /** Runs the pending bindings on the main thread; waits for the root to be attached first. */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(mAttachListener);
                mRoot.addOnAttachStateChangeListener(mAttachListener);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * Only the type: every generated binding here declares its sIncludes as null, so mapBindings
     * does not handle included layouts.
     */
    public static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }

    /**
     * localFieldCount is the number of observable fields the binding watches; no binding here
     * registers any (onFieldChange is never triggered), so it is not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component is checked but not stored, whereas the library keeps it for the generated
        // code.
        checkComponent(bindingComponent);
        mRoot = root;
    }

    /** Writes the current values of the binding's variables into its views. */
    protected abstract void executeBindings();

    /** Marks every variable dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /**
     * Called when an observed field (one of localFieldCount) changes; true if a rebind is needed.
     * Bindings that observe nothing do not override it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable with the given BR id; false if this layout has no such variable. Bindings
     * of layouts without variables do not override it.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Records this binding as the owner of root, so DataBindingUtil.bind and mapBindings find it. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View root) {
        Object binding = root == null ? null : root.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Schedules executePendingBindings on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /** Runs the pending bindings now, on the calling thread (which must be the main thread). */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No OnRebindCallback is asked first, while the library lets such callbacks halt the
            // rebind or learn that it happened.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Inflates layoutId and returns its binding (the static inflate methods of the binding classes). */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkComponent(bindingComponent));
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The bindingComponent must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Collects the views of the tree under root into an array of numBindings slots: the root by
     * its tag "layout/&lt;name&gt;_N", a view tagged "binding_N" into slot N, and a view whose id
     * is a key of viewsWithIds into the slot that the map gives. A view already taken keeps its
     * slot; the subtree of a view that is the root of another binding is left alone.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (tag != null && ((isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) || tag.startsWith(BINDING_TAG_PREFIX))) {
            index = parseTagIndex(tag);
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            // Too large a slot throws IllegalStateException here, where the library's array store
            // would throw ArrayIndexOutOfBoundsException.
            if (index >= bindings.length) {
                throw new IllegalStateException("View " + view + " (tag " + tag + ") maps to slot " + index
                        + " but the binding has only " + bindings.length + " slots");
            }
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The number after the tag's last '_', or -1 when there is none. */
    private static int parseTagIndex(String tag) {
        int start = tag.lastIndexOf('_') + 1;
        if (start == 0 || start == tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
