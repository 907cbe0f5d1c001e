/*
 * Holds a store branch's name and address as plain mutable strings, which BranchListAdapter reads
 * when it binds a branch row.
 */
package com.prilenor.dotted.pizza.BranchList;

public class BranchListModel {

    String branchName;
    String branchAddress;

    public BranchListModel(String branchName, String branchAddress) {
        this.branchName = branchName;
        this.branchAddress = branchAddress;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
