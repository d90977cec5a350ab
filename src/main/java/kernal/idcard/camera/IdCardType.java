/*
 * Turns a recognised card type code into a display name taken from the app's string resources. One
 * switch on the main type picks a resource name. For a few main types, a nested check on the sub
 * type chooses among several names. Every lookup goes through getIdentifier and then getString, so
 * the text comes from whichever resource set the current configuration selects.
 */
package kernal.idcard.camera;

import android.content.Context;

public class IdCardType {
    /**
     * Maps a main type, plus a sub type for some, to a localized name. The string resource is
     * looked up by name at runtime. An unknown main type, or an unknown sub type of 1005, 2010,
     * 2012 or 2013, returns "". A name missing from the resources gives id 0, and getString then
     * throws Resources.NotFoundException.
     */
    public static String getIdName(Context context, int nMainIDX, int nSubID) {
        // nSubID matters only for 1001, 1005, 2010, 2012 and 2013. Every other case ignores it, so
        // getIdName(ctx, 2, 99) still gives the ID_card string.
        switch (nMainIDX) {
            case 2:
                // The name is resolved against context.getPackageName(), so the string must exist
                // under the app's own package. Every case below repeats this pattern with a
                // different name.
                return context.getString(context.getResources().getIdentifier("ID_card", "string", context.getPackageName()));
            case 4:
                return context.getString(context.getResources().getIdentifier("Interim_ID_card", "string", context.getPackageName()));
            case 5:
                return context.getString(context.getResources().getIdentifier("china_driver", "string", context.getPackageName()));
            case 6:
                return context.getString(context.getResources().getIdentifier("china_driving_license", "string", context.getPackageName()));
            case 7:
                return context.getString(context.getResources().getIdentifier("ChineseOfficer", "string", context.getPackageName()));
            case 9:
                return context.getString(context.getResources().getIdentifier("EPT_HK_Macau", "string", context.getPackageName()));
            case 10:
                return context.getString(context.getResources().getIdentifier("TRTTTMTP", "string", context.getPackageName()));
            case 11:
                return context.getString(context.getResources().getIdentifier("MRTTTP", "string", context.getPackageName()));
            case 12:
                return context.getString(context.getResources().getIdentifier("visa", "string", context.getPackageName()));
            case 13:
                return context.getString(context.getResources().getIdentifier("passport", "string", context.getPackageName()));
            case 14:
                return context.getString(context.getResources().getIdentifier("HRPO", "string", context.getPackageName()));
            case 15:
                return context.getString(context.getResources().getIdentifier("HRPR", "string", context.getPackageName()));
            // Example: getIdName(ctx, 16, 7) ignores the 7, breaks out and returns the
            // Household_Register string.
            case 16:
                break;
            // 22, 25, 26, 28 and 29 each use their own resource, separate from the similar names
            // used by 9, 10, 11 and 5, so editing one set of strings leaves the other unchanged.
            case 22:
                return context.getString(context.getResources().getIdentifier("NEEPT_HK_Macau", "string", context.getPackageName()));
            case 25:
                return context.getString(context.getResources().getIdentifier("NTRTTTMTP", "string", context.getPackageName()));
            case 26:
                return context.getString(context.getResources().getIdentifier("NTRTTTMTP_01", "string", context.getPackageName()));
            case 28:
                return context.getString(context.getResources().getIdentifier("china_driver01", "string", context.getPackageName()));
            case 29:
                return context.getString(context.getResources().getIdentifier("New_MRTTTP", "string", context.getPackageName()));
            case 30:
                return context.getString(context.getResources().getIdentifier("China_Driving_License_Vice_Page", "string", context.getPackageName()));
            case 31:
                return context.getString(context.getResources().getIdentifier("Residence_permitforHMT_residents_Portrait_Page", "string", context.getPackageName()));
            case 32:
                return context.getString(context.getResources().getIdentifier("Residence_permitforHMT_residents_Authority_Page", "string", context.getPackageName()));
            case 33:
                return context.getString(context.getResources().getIdentifier("Permanent_Residence_Permit_for_Aliens_Portrait_Page", "string", context.getPackageName()));
            // Sub types 0, 1 and 2 each have their own string.
            case 1001:
                if (nSubID == 0)
                    return context.getString(context.getResources().getIdentifier("HK_IDcard", "string", context.getPackageName()));
                else if (nSubID == 1)
                    return context.getString(context.getResources().getIdentifier("HK_IDcard_2003", "string", context.getPackageName()));
                else if (nSubID == 2)
                    return context.getString(context.getResources().getIdentifier("HK_IDcard_2018", "string", context.getPackageName()));
                // Example: getIdName(ctx, 1001, 5) matches no sub type, breaks here and yields the
                // Household_Register string rather than an empty one.
                break;
            case 1005:
                if (nSubID == 1)
                    return context.getString(context.getResources().getIdentifier("IDCard_Macau", "string", context.getPackageName()));
                else if (nSubID == 2)
                    return context.getString(context.getResources().getIdentifier("New_IDCard_Macau", "string", context.getPackageName()));
                // Unlike 1001, an unmatched sub type returns "" instead of breaking:
                // getIdName(ctx, 1005, 0) gives "", while 1005 with sub type 1 gives the
                // IDCard_Macau string.
                return "";
            case 1012:
                // Shares the New_IDCard_Macau resource with 1005 sub type 2, so both codes show
                // the same text and a change to that string affects both.
                return context.getString(context.getResources().getIdentifier("New_IDCard_Macau", "string", context.getPackageName()));
            case 1013:
                // 1013 to 1041 need no sub type. Codes in between, such as 1016 or 1040, have no
                // case and return "".
                return context.getString(context.getResources().getIdentifier("Shenzhen_Resident_Permit", "string", context.getPackageName()));
            case 1014:
                return context.getString(context.getResources().getIdentifier("Macao_blue_card", "string", context.getPackageName()));
            case 1015:
                return context.getString(context.getResources().getIdentifier("HK_entry_ticket", "string", context.getPackageName()));
            case 1021:
                return context.getString(context.getResources().getIdentifier("Beijingsscard", "string", context.getPackageName()));
            case 1030:
                return context.getString(context.getResources().getIdentifier("National_health_insurance_card", "string", context.getPackageName()));
            // 1031 and 1032 point at separate resources, so each side can carry its own text.
            case 1031:
                return context.getString(context.getResources().getIdentifier("Taiwan_IDcard_front", "string", context.getPackageName()));
            case 1032:
                return context.getString(context.getResources().getIdentifier("Taiwan_IDcard_reverse", "string", context.getPackageName()));
            case 1039:
                return context.getString(context.getResources().getIdentifier("CXSS_Card_Portrait_Page", "string", context.getPackageName()));
            case 1041:
                return context.getString(context.getResources().getIdentifier("CFSS_Card_Portrait_Page", "string", context.getPackageName()));
            // 2001 to 2051 are plain lookups except 2010, 2012 and 2013. The codes are sparse, so
            // for example 2005 or 2015 return "".
            case 2001:
                return context.getString(context.getResources().getIdentifier("MyKad", "string", context.getPackageName()));
            case 2002:
                return context.getString(context.getResources().getIdentifier("California_driver_license", "string", context.getPackageName()));
            // 2002 has its own resource, apart from the Driver_license name used by 2003.
            case 2003:
                return context.getString(context.getResources().getIdentifier("Driver_license", "string", context.getPackageName()));
            case 2004:
                return context.getString(context.getResources().getIdentifier("Singapore_IDcard", "string", context.getPackageName()));
            case 2006:
                return context.getString(context.getResources().getIdentifier("TD2_Machine_Readable_Travel_Documents", "string", context.getPackageName()));
            case 2009:
                return context.getString(context.getResources().getIdentifier("TD1_Machine_Readable_Travel_Documents", "string", context.getPackageName()));
            // Only sub types 1 and 2 give a name here; any other sub type, 0 included, returns "".
            case 2010:
                if (nSubID == 1)
                    return context.getString(context.getResources().getIdentifier("Indonesia_Id_Card_KEPT", "string", context.getPackageName()));
                else if (nSubID == 2)
                    return context.getString(context.getResources().getIdentifier("Indonesia_Id_Card_KPT", "string", context.getPackageName()));
                return "";
            // 2011 and 2016 resolve to two distinct resources, Thailand_id_card and
            // Thailand_id_card_1.
            case 2011:
                return context.getString(context.getResources().getIdentifier("Thailand_id_card", "string", context.getPackageName()));
            case 2012:
                // Follows the same two-way check on sub types 1 and 2 as 2010.
                if (nSubID == 1)
                    return context.getString(context.getResources().getIdentifier("Thailand_Driving_License", "string", context.getPackageName()));
                else if (nSubID == 2)
                    return context.getString(context.getResources().getIdentifier("Thailand_Driving_License_private", "string", context.getPackageName()));
                return "";
            // Three sub types, 1 to 3, are named here; getIdName(ctx, 2013, 4) falls through to
            // the return "" below.
            case 2013:
                if (nSubID == 1)
                    return context.getString(context.getResources().getIdentifier("Mexico_I_Portrait_Page_AB", "string", context.getPackageName()));
                else if (nSubID == 2)
                    return context.getString(context.getResources().getIdentifier("Mexico_I_Portrait_Page_C", "string", context.getPackageName()));
                else if (nSubID == 3)
                    return context.getString(context.getResources().getIdentifier("Mexico_I_Portrait_Page_DE", "string", context.getPackageName()));
                return "";
            // Takes no sub type and always resolves to one resource, unlike 2013 just above.
            case 2014:
                return context.getString(context.getResources().getIdentifier("Mexico_I_Reverse_Page", "string", context.getPackageName()));
            case 2016:
                return context.getString(context.getResources().getIdentifier("Thailand_id_card_1", "string", context.getPackageName()));
            case 2021:
                return context.getString(context.getResources().getIdentifier("Malaysia_Driving_license", "string", context.getPackageName()));
            case 2022:
                return context.getString(context.getResources().getIdentifier("Philippine_ID_card", "string", context.getPackageName()));
            case 2031:
                return context.getString(context.getResources().getIdentifier("Singapore_Driving_License", "string", context.getPackageName()));
            case 2041:
                return context.getString(context.getResources().getIdentifier("Indonesia_Driving_License", "string", context.getPackageName()));
            case 2051:
                return context.getString(context.getResources().getIdentifier("Japan_Driving_License", "string", context.getPackageName()));
            // 3000 is the highest code handled; anything larger reaches default.
            case 3000:
                return context.getString(context.getResources().getIdentifier("mrz", "string", context.getPackageName()));
            // Gaps between the listed codes also land here, such as 1, 3, 8, 17 to 21, 23, 24 and
            // 27, as do 0 and negatives. getIdName(ctx, 8, 0) returns "" even though 7 and 9 are
            // named.
            default:
                return "";
        }
        // type 16 and an unmatched sub type of 1001 end up here
        return context.getString(context.getResources().getIdentifier("Household_Register", "string", context.getPackageName()));
    }
}
