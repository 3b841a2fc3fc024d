/*
 * Supplies the two pages of a tab pager for one of three screens, picked by a flag string given at
 * construction: "PO" pairs PayoutRequest with PayoutReport, "PP" pairs PackageSubSelf with
 * PackageSubMem, and "FR" pairs FundRequest with FundReport. getCount, getItem and getPageTitle
 * all branch on the same flag, so the count of 2 matches the two fragment and title slots. Any
 * other flag gives a count of 0, so the pager asks for no pages.
 */
package in.dorsavel.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.dorsavel.activity.FundReport;
import in.dorsavel.activity.FundRequest;
import in.dorsavel.activity.PackageSubMem;
import in.dorsavel.activity.PackageSubSelf;
import in.dorsavel.activity.PayoutReport;
import in.dorsavel.activity.PayoutRequest;

public class TabAdapter extends FragmentStatePagerAdapter {

     /**
      * Must be non-null once set, since every method calls equals on it.
      */
     String flag = "";

    public TabAdapter(FragmentManager fm, String flg) {
        super(fm);
        this.flag = flg;

    }

    @Override
    public Fragment getItem(int position) {
        // Positions past 1 fall back to the first page's fragment; for example, position 2 under
        // "PO" builds a new PayoutRequest.
        if (flag.equals("PO")) {

            if (position == 0) {
                return new PayoutRequest();
            } else if (position == 1) {
                return new PayoutReport();
            } else {
                return new PayoutRequest();
            }

        } else if (flag.equals("PP")) {
            if (position == 0) {
                return new PackageSubSelf();
            } else if (position == 1) {
                return new PackageSubMem();
            } else {
                return new PackageSubSelf();
            }
        } else if (flag.equals("FR")) {
            if (position == 0) {
                return new FundRequest();
            } else if (position == 1) {
                return new FundReport();

            } else {
                return new FundRequest();
            }
        }




        // Reached only for an unrecognised flag, whose count is 0.
        return null;
    }

    @Override
    public int getCount() {
        // Stays 0 for any flag outside the three known ones.
        Integer temp = 0;
        if (flag.equals("PO") || flag.equals("PP")  || flag.equals("FR")) {
            temp = 2;
        }
        return temp;
    }

    @Override
    public CharSequence getPageTitle(int position) {


        // Titles follow the same order as getItem: position 0 is the request or self page, and
        // position 1 is the report or member page.
        switch (position) {

            case 0:
                if (flag.equals("PO")) {
                    return "Request";
                } else if (flag.equals("PP")) {
                    return "Self";
                } else if (flag.equals("FR")) {
                    return "Request";
                }

            case 1:
                if (flag.equals("PO")) {
                    return "Report";
                } else if (flag.equals("PP")) {
                    return "Member";
                } else if (flag.equals("FR")) {
                    return "Report";
                }
        }


        return null;
    }


}
