/*
 * Prepares the shared item bottom sheet for one menu row and then opens it through
 * MenuListAdapter.showItemDetails. Each mode sets which of the two header rows is visible and
 * installs a new ScrollChangeListener whose boolean matches that choice. The setup runs before
 * showItemDetails so the sheet opens already configured.
 */
package com.prilenor.dotted.pizza.MenuList;

import android.view.View;

import app.menu.click.ScrollChangeListener;

/**
 * Sets up the item bottom sheet and then shows the item details; {@code mode} picks the setup.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — show the secondary header, hide the primary one</li>
 *   <li>other — show the primary header, hide the secondary one</li>
 * </ul>
 */
public final class ViewToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final MenuListAdapter owner;
    public final MenuViewHolder holder;
    public final int position;

    public ViewToggleClickListener(MenuListAdapter owner, MenuViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // Mode 1 and the default branch are identical; only mode 0 differs.
        switch (mode) {
            case 0: {
                MenuListAdapter owner = this.owner;
                owner.dialogBinding.rowTwo.setVisibility(View.GONE);
                owner.dialogBinding.rowThree.setVisibility(View.VISIBLE);
                // A view keeps a single scroll-change listener, so each click replaces the
                // previous one and scroll handling matches the rows just chosen.
                owner.dialogBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, true, 1));
                // Called last, after the rows and listener are set, with the holder and position
                // this listener was built for.
                MenuListAdapter.showItemDetails(owner, this.holder, this.position);
                break;
            }
            case 1: {
                MenuListAdapter owner = this.owner;
                owner.dialogBinding.rowTwo.setVisibility(View.VISIBLE);
                owner.dialogBinding.rowThree.setVisibility(View.GONE);
                owner.dialogBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, false, 1));
                MenuListAdapter.showItemDetails(owner, this.holder, this.position);
                break;
            }
            default: {
                MenuListAdapter owner = this.owner;
                owner.dialogBinding.rowTwo.setVisibility(View.VISIBLE);
                owner.dialogBinding.rowThree.setVisibility(View.GONE);
                owner.dialogBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, false, 1));
                MenuListAdapter.showItemDetails(owner, this.holder, this.position);
                break;
            }
        }
    }
}
