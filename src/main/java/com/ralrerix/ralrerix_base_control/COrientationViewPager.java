/*
 * Pages of images keyed by URL: the adapter creates an empty DBImageView for each page and hands
 * it with its URL to the listener, which does the loading. Vertical mode keeps the pager's
 * horizontal page order underneath, draws pages stacked through VerticalPageTransformer and remaps
 * touches, while up and down keys page in place of left and right. In looping mode the adapter
 * reports Integer.MAX_VALUE pages and maps each position back onto the list.
 */
package com.ralrerix.ralrerix_base_control;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.layout.DBViewPager;
import com.dalsaria.palaemon.view.DBImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of image URLs whose pages slide horizontally, or vertically after setVertical(true).
 * Touch events pass through swapXY only in vertical mode. D-pad keys page only along
 * the current axis.
 */
public class COrientationViewPager extends DBViewPager {
    private boolean vertical;
    private PageAdapter adapter;
    private OnViewPagerListener onViewPagerListener;

    public COrientationViewPager(Context context) {
        super(context);
        init();
    }

    public COrientationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new PageAdapter(new ArrayList<String>());
        setAdapter(adapter);
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        // The true argument reverses the drawing order of pages; passing null drops the
        // transformer so pages slide horizontally again.
        if (vertical) {
            //设置滑动样式
            setPageTransformer(true, new VerticalPageTransformer());
        } else setPageTransformer(true, null);
    }


    /**
     * Only changes what getCount reports; nothing is notified here, so set it before setList,
     * which both refreshes the adapter and picks the start page from this flag.
     */
    public void setNoLimitCounts(boolean noLimitCounts) {
        adapter.setNoLimitCounts(noLimitCounts);
    }

    public void setList(List<String> list) {
        adapter.setImageUrls(list);
        adapter.setListener(onViewPagerListener);
        adapter.notifyDataSetChanged();
        // A null or empty list leaves the adapter's old URLs and the current page untouched.
        // Looping start with 3 URLs: Integer.MAX_VALUE / 2 is 1073741823, which divides by 3 to
        // 357913941 and multiplies back to 1073741823, and 1073741823 % 3 is 0.
        if (list == null || list.size() <= 0)
            return;
        // Looping mode starts far from 0 so paging backwards also works, on a multiple of the
        // list size, which is URL index 0.
        if (adapter.noLimitCounts)
            setCurrentItem((Integer.MAX_VALUE / 2 / list.size()) * list.size());
        else
            setCurrentItem(0);
    }

    private static class PageAdapter extends PagerAdapter {

        private List<String> imageUrls;

        private OnViewPagerListener listener;

        private boolean noLimitCounts;

        PageAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            // Ignoring null or empty input keeps imageUrls non-null, which instantiateItem and
            // getCount rely on.
            if (imageUrls == null || imageUrls.size() <= 0)
                return;
            this.imageUrls = imageUrls;
        }

        public void setListener(OnViewPagerListener listener) {
            this.listener = listener;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            DBImageView imageView = new DBImageView(container.getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // position % size turns looping positions into list indexes, e.g. position 7 with 3
            // URLs loads index 1; without a listener the page stays blank.
            if (imageUrls.size() > 0 && listener != null)
                listener.onInstantiateItem(imageUrls.get(position % imageUrls.size()), imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return noLimitCounts ? Integer.MAX_VALUE : imageUrls.size();
        }

        public void setNoLimitCounts(boolean noLimitCounts) {
            this.noLimitCounts = noLimitCounts;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


    /**
     * 不使用ViewPager原生的滑动机制，使用自己的转换
     */
    private MotionEvent swapXY(MotionEvent event) {
        // Maps the point proportionally across axes: in a 1000x500 view a touch at (200, 250)
        // becomes (500, 100). The event is changed in place and returned.
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Swapping twice returns the original coordinates, so the second call restores ev after
        // the intercept check; onTouchEvent consumes the event and leaves it swapped.
        boolean b = super.onInterceptTouchEvent(vertical ? swapXY(ev) : ev);
        if (vertical) swapXY(ev);
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(vertical ? swapXY(ev) : ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuits in order: the pager's own handling, then axis-aware paging, and only when
        // both return false does the listener's edge handler see the key.
        return super.dispatchKeyEvent(event)
                || executeKeyEvent(event)
                || (onViewPagerListener != null && onViewPagerListener.onViewPagerEdgeKeyEvent(event));
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Only key-down events page. Up and down map to FOCUS_LEFT and FOCUS_RIGHT because pages
        // stay ordered horizontally underneath; keys for the other axis return false.
        boolean handled = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (!vertical) {
                        handled = arrowScroll(FOCUS_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (!vertical) {
                        handled = arrowScroll(FOCUS_RIGHT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (vertical) {
                        handled = arrowScroll(FOCUS_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (vertical) {
                        handled = arrowScroll(FOCUS_RIGHT);
                    }
                    break;
                default:
                    break;
            }
        }
        return handled;
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.onViewPagerListener = onViewPagerListener;
        if (adapter != null)
            adapter.setListener(onViewPagerListener);
    }

    /**
     * onInstantiateItem fills each newly created page from its URL; onViewPagerEdgeKeyEvent
     * returns true to consume a key the pager left unused.
     */
    public interface OnViewPagerListener {
        void onInstantiateItem(String url, DBImageView imageView);

        boolean onViewPagerEdgeKeyEvent(KeyEvent event);
    }



    private static class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // position is the page's offset in page widths from the current one; pages more than
            // one page away are hidden.
            if (position < -1) { //[-Infinity,-1)

                view.setAlpha(0);

            } else if (position <= 1) { //[-1,1]

                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // At position 0.5, translationX of minus half the width cancels the normal slide
                // and translationY of half the height moves the page down, so it sits below the
                // current page.
                view.setTranslationY(yPosition);

            } else { //(1,+Infinity]
                view.setAlpha(0);
            }
        }
    }

}
