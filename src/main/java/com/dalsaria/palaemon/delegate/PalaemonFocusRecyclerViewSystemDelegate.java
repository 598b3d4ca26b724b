/*
 * Decides, for a RecyclerView laid out as a vertical or horizontal grid, whether a D-pad move from
 * the currently selected position would leave the grid. Orientation is fixed once in the
 * constructor from the view's runtime type, and each direction method re-reads the selected
 * position and the column or row count on every call. Only at an edge is the key offered first to
 * the edge listener and then to the inherited direction handling. Moves that stay inside the grid
 * return false. down() adds one shortcut: on the second-to-last row it focuses the last item when
 * nothing sits directly below.
 */
package com.dalsaria.palaemon.delegate;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.interfaces.PalaemonFocusRecyclerView;
import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class PalaemonFocusRecyclerViewSystemDelegate extends BasePalaemonFocusViewGroupSystemDelegate implements PalaemonFocusRecyclerView {


    public PalaemonFocusRecyclerViewSystemDelegate(RecyclerView recyclerView) {
        super(recyclerView);

        // The field initializer has already set vertical, so a RecyclerView of neither type keeps
        // the vertical default.
        if (recyclerView instanceof DBVerticalRecyclerView) {
            orientation = ORIENTATION_VERTICAL;
        } else if (recyclerView instanceof DBHorizontalRecyclerView) {
            orientation = ORIENTATION_HORIZONTAL;
        }
        mRecyclerView = recyclerView;
    }


    private RecyclerView mRecyclerView;
    private PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener delegateListener;

    /**
     * This setter and setOnRecyclerViewPalaomenListener write the same field, so whichever runs
     * last wins.
     */
    public void setOnPalaemonFocusRecyclerViewSystemDelegateListener(PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener delegateListener) {
        this.delegateListener = delegateListener;
    }

    @Override
    public void setOnRecyclerViewPalaomenListener(OnPalaemonFocusRecyclerViewSystemDelegateListener delegateListener) {
        this.delegateListener = delegateListener;
    }

    /**
     * Called with a KeyEvent.KEYCODE_DPAD_* constant when a move would leave the grid. Returning
     * true consumes the key and skips the inherited direction handling.
     */
    public interface OnPalaemonFocusRecyclerViewSystemDelegateListener {

        boolean onEdgeKeyEvent(int code);
    }


    private final int ORIENTATION_VERTICAL = 0;
    private final int ORIENTATION_HORIZONTAL = 1;
    private int orientation = ORIENTATION_VERTICAL;

    /**
     * Scratch values overwritten at the start of each direction method. They carry nothing from
     * one call to the next.
     */
    private int selection;
    private int column;
    private int rows;
    private int counts;

    @Override
    public boolean right() {

        // Without an adapter there is no item count to compare against, so the key goes straight
        // to the inherited handling and the edge listener is not asked.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return super.right();
        }
        switch (orientation) {
            case ORIENTATION_VERTICAL:
                selection = ((DBVerticalRecyclerView) mRecyclerView).getSelectedPosition();
                column = ((DBVerticalRecyclerView) mRecyclerView).getNumColumns();
                // Items fill rows left to right. With 4 columns and 10 items, position 3 is an
                // edge because 3 % 4 == 3, and position 9 is an edge because it is the last item,
                // even though 9 % 4 == 1.
                if ((selection % column == column - 1) || selection == adapter.getItemCount() - 1) {

                    return delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT) || super.right();
                }
                break;
            case ORIENTATION_HORIZONTAL:
                selection = ((DBHorizontalRecyclerView) mRecyclerView).getSelectedPosition();
                rows = ((DBHorizontalRecyclerView) mRecyclerView).getNumRows();
                // Items fill columns top to bottom, so the last `rows` positions count as the
                // rightmost column. With 3 rows and 10 items, positions 7, 8 and 9 are edges.
                if (adapter != null && selection >= adapter.getItemCount() - rows) {
                    return delegateListener !=null&& delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT) || super.right();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean left() {
        switch (orientation) {
            case ORIENTATION_VERTICAL:
                selection = ((DBVerticalRecyclerView) mRecyclerView).getSelectedPosition();
                column = ((DBVerticalRecyclerView) mRecyclerView).getNumColumns();

                // Left edge is the first column of each row. With 4 columns that is positions 0, 4
                // and 8.
                if (selection % column == 0) {
                    return (delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT)) || super.left();
                }
                break;
            case ORIENTATION_HORIZONTAL:
                selection = ((DBHorizontalRecyclerView) mRecyclerView).getSelectedPosition();
                rows = ((DBHorizontalRecyclerView) mRecyclerView).getNumRows();
                Log.d("yl",getClass().getName() + "--------left------" + selection + " " + rows);
                // In the horizontal layout the first `rows` positions form the leftmost column.
                if (selection < rows) {
                    return (delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT)) || super.left();
                }
                break;
            default:
                break;

        }

        return false;
    }

    @Override
    public boolean up() {

        switch (orientation) {
            case ORIENTATION_VERTICAL:
                selection = ((DBVerticalRecyclerView) mRecyclerView).getSelectedPosition();
                column = ((DBVerticalRecyclerView) mRecyclerView).getNumColumns();
                // Only the first row, positions 0 to column-1, has nothing above it.
                if (selection < column) {
                    return (delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_UP)) || super.up();
                }
                break;
            case ORIENTATION_HORIZONTAL:
                rows = ((DBHorizontalRecyclerView) mRecyclerView).getNumRows();
                selection = ((DBHorizontalRecyclerView) mRecyclerView).getSelectedPosition();
                Log.d("yl",getClass().getName() + "-------up-------" + selection + " " +rows);
                // Each column starts at a multiple of `rows`, so that position is the top cell.
                if (selection % rows == 0) {
                    return (delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_UP)) || super.up();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean down() {


        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            // Unlike right(), a missing adapter still lets the edge listener see DOWN before the
            // inherited handling.
            return delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN) || super.down();
        }
        switch (orientation) {
            case ORIENTATION_VERTICAL:
                selection = ((DBVerticalRecyclerView) mRecyclerView).getSelectedPosition();
                column = ((DBVerticalRecyclerView) mRecyclerView).getNumColumns();
                counts = adapter.getItemCount();
                // currentRow is 1-based and totalRows is the item count divided by columns,
                // rounded up. With 4 columns and 10 items there are 3 rows, and position 5 is in
                // row 2.
                int currentRow = (selection / column) + 1;
                int totalRows = (counts % column ==0 ? counts/column : counts/column + 1);
                // On the second-to-last row with no item below, jump to the last item instead
                if((currentRow == totalRows -1) && ((counts - selection) <= column) && column > 1) {
                    // With 4 columns and 10 items, positions 6 and 7 pass this test (10-6=4 and
                    // 10-7=3 are both at most 4), so the last item, position 9, gets focus. A
                    // single column is excluded because every non-last row then has an item below.
                    // If the last item is not laid out, findViewByPosition gives null and the
                    // method ends up returning false, because currentRow is not the last row.
                    View view = mRecyclerView.getLayoutManager().findViewByPosition(counts - 1);
                    if (view != null) {
                        View view1 = view;
                        // Walks from the item up to the top-level view, switching any
                        // FOCUS_BLOCK_DESCENDANTS ancestor to FOCUS_AFTER_DESCENDANTS so
                        // requestFocus can reach the item. The change stays after the call.
                        while (view1 != null) {
                            if(view1 instanceof ViewGroup) {
                                if(((ViewGroup) view1).getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                                    ((ViewGroup) view1).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                }
                            }
                            if(view1.getParent() != null && view1.getParent() instanceof View) {
                                view1 = (View) view1.getParent();
                            } else {
                                view1 = null;
                            }
                        }
                        view.requestFocus();
                        return true;
                    }
                }
                // Only the last row, even a partial one, is a down edge.
                if (currentRow == totalRows) {
                    return delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN) || super.down();
                }
                break;
            case ORIENTATION_HORIZONTAL:
                selection = ((DBHorizontalRecyclerView) mRecyclerView).getSelectedPosition();
                rows = ((DBHorizontalRecyclerView) mRecyclerView).getNumRows();
                // Mirrors the vertical right() test: the bottom cell of each column, or the last
                // item.
                if ((selection % rows == rows - 1) || selection == adapter.getItemCount() - 1) {
                    return delegateListener != null && delegateListener.onEdgeKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN) || super.down();
                }
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * These direction-target setters only forward to the inherited implementation.
     */
    @Override
    public void setFocusLeftId(int viewId) {
        super.setFocusLeftId(viewId);
    }

    @Override
    public void setFocusLeftView(View mLeftView) {
        super.setFocusLeftView(mLeftView);
    }

    @Override
    public void setFocusRightId(int viewId) {
        super.setFocusRightId(viewId);
    }

    @Override
    public void setFocusRightView(View mRightView) {
        super.setFocusRightView(mRightView);
    }

    @Override
    public void setFocusUpId(int viewId) {
        super.setFocusUpId(viewId);
    }

    @Override
    public void setFocusUpView(View mUpView) {
        super.setFocusUpView(mUpView);
    }

    @Override
    public void setFocusDownId(int viewId) {
        super.setFocusDownId(viewId);
    }

    @Override
    public void setFocusDownView(View mDownView) {
        super.setFocusDownView(mDownView);
    }
}
