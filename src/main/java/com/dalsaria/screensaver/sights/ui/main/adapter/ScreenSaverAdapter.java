/*
 * Multi-type seize adapter over screen saver item view models, adding no members of its own.
 */
package com.dalsaria.screensaver.sights.ui.main.adapter;

import com.dalsaria.screensaver.sights.ui.main.vm.ScreenSaverItemVM;
import com.wangjie.seizerecyclerview.attacher.MultiSeizeAdapter;

public class ScreenSaverAdapter extends MultiSeizeAdapter<ScreenSaverItemVM> {
}
