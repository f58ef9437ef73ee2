package com.fendafen.zzss480;

import androidx.databinding.DataBinderMapper;

/*
 * Layout id constants that the data binder mapper uses to identify each generated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Ids start at 1 and each number from 1 to 245 is used exactly once. Two constants with the same
   * value would make their layouts indistinguishable, so a new entry needs a number not yet taken.
   */
  private static final int LAYOUT_ACTIVITYBRANDDETAIL = 1;

  /**
   * Most of the list counts up by one in declaration order. A few ids further down break that
   * pattern, so an id cannot be worked out from a constant's position.
   */
  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANCOMMENT = 2;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANHEADER = 3;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANHEADERCARDBOTTOM = 4;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANHEADERCARDMID = 5;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANHEADERCARDTOP = 6;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBEANPICS = 7;

  private static final int LAYOUT_ACTIVITYBRANDDETAILBOTTOMBAR = 8;

  private static final int LAYOUT_ACTIVITYBRANDDETAILHEADER = 9;

  private static final int LAYOUT_ACTIVITYBUYREDPACKET = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEPREFER = 11;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTTOBEADBEAN = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMORDEROFEXPRESS = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMORDEROFSRP = 15;

  private static final int LAYOUT_ACTIVITYCONFIRMORDEROFTASK = 16;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERSELECTREDPACKET = 17;

  private static final int LAYOUT_ACTIVITYCOUPONGOODSLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCRABLEGSCONVERTCOUPONDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCRABLEGSCONVERTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCRABLEGSCONVERTPAGE = 21;

  private static final int LAYOUT_ACTIVITYCRABLEGSCONVERTRECORD = 22;

  private static final int LAYOUT_ACTIVITYCRABLEGSMALL = 23;

  private static final int LAYOUT_ACTIVITYCRABLEGSMALLHEADER = 24;

  private static final int LAYOUT_ACTIVITYDETAILMIXBEANHEADER = 25;

  private static final int LAYOUT_ACTIVITYDETAILMIXBEANHEADERCHILDGOODSCUSTOM = 26;

  private static final int LAYOUT_ACTIVITYDETAILMIXBEANHEADERCHILDGOODSFIXED = 27;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADER = 28;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERCARDFET = 29;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERCARDMIX = 30;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERCARDTOP = 31;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERCOUPON = 32;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERGIFT = 33;

  private static final int LAYOUT_ACTIVITYDETAILSRPBEANHEADERTASTENEW = 34;

  private static final int LAYOUT_ACTIVITYEVALUATEGOODS = 35;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAILBEANHEADER = 36;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAILBEANHEADERCARDMID = 37;

  private static final int LAYOUT_ACTIVITYEXPRESSDETAILBEANHEADERCARDTOP = 38;

  private static final int LAYOUT_ACTIVITYFANSSAYDETAILHEADER = 39;

  private static final int LAYOUT_ACTIVITYFOLDCOMMENTS = 40;

  private static final int LAYOUT_ACTIVITYFORUMDETAILS = 41;

  private static final int LAYOUT_ACTIVITYFORUMFANSSAYBANNERBEAN = 42;

  private static final int LAYOUT_ACTIVITYFORUMFANSSAYBEAN = 43;

  private static final int LAYOUT_ACTIVITYFRAGMENT1MAINPACKAGE = 44;

  private static final int LAYOUT_ACTIVITYFRAGMENT1OPTIONALDIVISIONLISTBEAN = 45;

  private static final int LAYOUT_ACTIVITYFRAGMENT1SHOPPINGFOOTERVIEW = 46;

  private static final int LAYOUT_ACTIVITYGOODSEVALUATELIST = 47;

  private static final int LAYOUT_ACTIVITYGOODSNEW = 48;

  private static final int LAYOUT_ACTIVITYGOODSNEWFOTTER = 49;

  private static final int LAYOUT_ACTIVITYGOODSNEWHEADER = 50;

  private static final int LAYOUT_ACTIVITYGOODSNEWITEM = 51;

  private static final int LAYOUT_ACTIVITYGOODSNEWITEMS = 52;

  private static final int LAYOUT_ACTIVITYGOODSNEWTOPINFO = 53;

  private static final int LAYOUT_ACTIVITYLAYERHEADER = 54;

  private static final int LAYOUT_ACTIVITYLOGINBYPASSWORD = 55;

  private static final int LAYOUT_ACTIVITYLOGINBYSMSCODE = 56;

  private static final int LAYOUT_ACTIVITYLOGINFINDPASSWORD = 57;

  private static final int LAYOUT_ACTIVITYLOGINSUCCESSBYCODEANDSETPWD = 58;

  private static final int LAYOUT_ACTIVITYLOOKMACHINESINSTOCK = 59;

  private static final int LAYOUT_ACTIVITYMACHINELIST = 60;

  private static final int LAYOUT_ACTIVITYMINEGOODSCOMMENT = 61;

  private static final int LAYOUT_ACTIVITYMODIFYMOBILEBINDNEWNUMBER = 62;

  private static final int LAYOUT_ACTIVITYMODIFYMOBILEONEKEYVERIFY = 63;

  private static final int LAYOUT_ACTIVITYMYCOMMENTS = 64;

  private static final int LAYOUT_ACTIVITYMYCOUPONHISTORYLIST = 65;

  private static final int LAYOUT_ACTIVITYMYCOUPONLIST = 66;

  private static final int LAYOUT_ACTIVITYNEWUSERWELFARE = 67;

  /**
   * Values here go 68, then 70 on the next line, then 69 two lines later. Number 69 is not
   * skipped; it belongs to the post type list constant below.
   */
  private static final int LAYOUT_ACTIVITYOTHERFETLIST = 68;

  /**
   * This id is 70 even though it directly follows 68. Renumbering these three to match their
   * written order would swap the ids of different layouts.
   */
  private static final int LAYOUT_ACTIVITYPOSTSDETAILBEAN = 70;

  /**
   * This is 71, one past the constant above. Only the next constant is out of step.
   */
  private static final int LAYOUT_ACTIVITYPOSTSDETAILFINISHEDBEAN = 71;

  /**
   * This id is 69, so it is lower than the two constants above it. Moving it up in the file would
   * not change its value. Changing the value instead would clash with 70 or 71, or leave 69
   * unused.
   */
  private static final int LAYOUT_ACTIVITYPOSTTYPELIST = 69;

  private static final int LAYOUT_ACTIVITYPRIZEITEM = 72;

  private static final int LAYOUT_ACTIVITYPRIZEPOSTDETAIL = 73;

  private static final int LAYOUT_ACTIVITYPUBLISHPOST = 74;

  private static final int LAYOUT_ACTIVITYPUBLISHPOSTBOTTOMLAYOUT = 75;

  private static final int LAYOUT_ACTIVITYPUBLISHPOSTSELECTIMGADDBEAN = 76;

  private static final int LAYOUT_ACTIVITYPUBLISHPOSTSELECTIMGBEAN = 77;

  private static final int LAYOUT_ACTIVITYQRCODELIST = 78;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREDETAIL = 79;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRELIST = 80;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDLASTPAGE = 81;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDONEKEYVERIFY = 82;

  private static final int LAYOUT_ACTIVITYRETAILFETCHANGE = 83;

  private static final int LAYOUT_ACTIVITYSEARCHGOODS = 84;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSITEMBEAN = 85;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSITEMFORRESULTBEAN = 86;

  private static final int LAYOUT_ACTIVITYSEARCHGOODSRESULT = 87;

  private static final int LAYOUT_ACTIVITYSEARCHINPUT = 88;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTFORHOME = 89;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTLOOKALLFORHOME = 90;

  private static final int LAYOUT_ACTIVITYSELECTRECOMMENDGOODS = 91;

  private static final int LAYOUT_ACTIVITYSWITCHSTATIONLIST = 92;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 93;

  private static final int LAYOUT_ACTIVITYTASKPRIZELIST = 94;

  private static final int LAYOUT_ACTIVITYTASKPRIZELISTITEM = 95;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFT = 96;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAIL = 97;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAILBOTTOMVIEW = 98;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAILITEMBEAN = 99;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAILMIDVIEW = 100;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAILPRICEVIEW = 101;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTDETAILTOPINFO = 102;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTGOODSBEAN = 103;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTHEADER = 104;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTITEMBEAN = 105;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTLEVEL = 106;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTLEVELBOTTOMBAR = 107;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTLEVELCARD = 108;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTLEVELITEM = 109;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTLEVELNULLLIST = 110;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTTOPINFO = 111;

  private static final int LAYOUT_ACTIVITYTASTENEWGIFTTOPINFOLEVEL = 112;

  private static final int LAYOUT_ACTIVITYTESTCENTERITEMBEAN = 113;

  private static final int LAYOUT_ACTIVITYTESTCENTERLISTBEAN = 114;

  private static final int LAYOUT_ACTIVITYTESTCENTERMARKETBEAN = 115;

  private static final int LAYOUT_ACTIVITYTESTCENTERMARKETITEMBEAN = 116;

  private static final int LAYOUT_ACTIVITYTESTCENTERTOPINFOBEAN = 117;

  private static final int LAYOUT_ACTIVITYTESTDEMO = 118;

  private static final int LAYOUT_ACTIVITYTESTHISTORYITEMBEAN = 119;

  private static final int LAYOUT_ACTIVITYTESTPRODUCTCENTER = 120;

  private static final int LAYOUT_ACTIVITYTESTPRODUCTHISTORY = 121;

  private static final int LAYOUT_ACTIVITYTOPICDETAILHEADER = 122;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 123;

  /**
   * This is 124, the last value before a second out-of-order run. The next three constants hold
   * 127, 125 and 126 in that order.
   */
  private static final int LAYOUT_ACTIVITYVALIDATEMOBILEBYCODE = 124;

  /**
   * This is 127, although the constant after it holds 125. The numbers in this group follow a
   * different order from the names as written, so keep each value with its own name.
   */
  private static final int LAYOUT_ACTIVITYVIEWPAGE5FORUMHOMEFRAGMENT = 127;

  /**
   * This is 125, the id that follows 124. It must not be shifted to 128 to match its position in
   * the list.
   */
  private static final int LAYOUT_ACTIVITYVIEWPAGE5HOMEFRAGMENTHEADER = 125;

  /**
   * This is 126, which closes the run. Together with the two constants above, it covers 125 to 127
   * with no gap and no repeat.
   */
  private static final int LAYOUT_ACTIVITYVIEWPAGE5SEARCHRESULTS = 126;

  /**
   * Numbering goes back to counting up by one from here, starting at 128, which is one past the
   * highest id in the group above.
   */
  private static final int LAYOUT_ACTIVITYWXAUTHORIZELAYOUT = 128;

  private static final int LAYOUT_ACTIVITYWXLOGINANDBINDMOBILE = 129;

  /**
   * The alert dialog constants continue the same number sequence as the activity layouts. They use
   * 130 to 143 and do not restart at 1.
   */
  private static final int LAYOUT_ALERTCARTDELETEGOODSDIALOG = 130;

  private static final int LAYOUT_ALERTCARTREFRESHSTOCKDIALOG = 131;

  private static final int LAYOUT_ALERTCONVERTCOUPON = 132;

  private static final int LAYOUT_ALERTLOGOUTDIALOGLAYOUT = 133;

  private static final int LAYOUT_ALERTMACHINESTATUSTIPSDIALOG = 134;

  private static final int LAYOUT_ALERTORDERSTOCKCHANGEDDIALOG = 135;

  private static final int LAYOUT_ALERTPLUSGOODSDIALOG = 136;

  private static final int LAYOUT_ALERTSITEEINFODIALOG = 137;

  private static final int LAYOUT_ALERTUSERLEVELTIPSDIALOG = 138;

  private static final int LAYOUT_ALERTVIEWPICKUPCODE = 139;

  private static final int LAYOUT_ALERTVIEWREDPACKETBUYSUCCESS = 140;

  private static final int LAYOUT_ALERTVIEWREFUNDDIALOG = 141;

  private static final int LAYOUT_ALERTVIEWREFUNDFAILDIALOG = 142;

  private static final int LAYOUT_ALERTVIEWWELFARERECEIVESUCCESS = 143;

  /**
   * The banner, bottom sheet and buy-goods layouts keep the single sequence going. Ids 144 to 160
   * cannot be reused by any of the layouts named above.
   */
  private static final int LAYOUT_BANNERCUSTOMHOMEADLAYOUT = 144;

  private static final int LAYOUT_BANNERCUSTOMLAYOUT = 145;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBUTTONVIEW = 146;

  private static final int LAYOUT_BUYGOODSLISTSHOWCOVERVIEW = 147;

  private static final int LAYOUT_BUYGOODSSELECTCOUPONCHILDITEMBEAN = 148;

  private static final int LAYOUT_BUYGOODSSELECTCOUPONCOVERVIEW = 149;

  private static final int LAYOUT_BUYGOODSSELECTCOUPONITEMBEAN = 150;

  private static final int LAYOUT_BUYGOODSSELECTCOUPONITEMBEANCONTENTVIEW = 151;

  private static final int LAYOUT_BUYGOODSSELECTREDPACKETCHILDITEMBEAN = 152;

  private static final int LAYOUT_BUYGOODSSELECTREDPACKETITEMBEAN = 153;

  private static final int LAYOUT_BUYGOODSSELECTREDPACKETITEMBEANCONTENTNEWVIEW = 154;

  private static final int LAYOUT_BUYGOODSSELECTREDPACKETITEMBEANCONTENTVIEW = 155;

  private static final int LAYOUT_BUYGOODSSELECTREDPACKETLISTITEMBEAN = 156;

  private static final int LAYOUT_BUYREDPACKETCHILDBEAN = 157;

  private static final int LAYOUT_BUYREDPACKETCHILDITEMBEAN = 158;

  private static final int LAYOUT_BUYREDPACKETPAYWAYBEAN = 159;

  private static final int LAYOUT_BUYREDPACKETTOPITEMBEAN = 160;

  private static final int LAYOUT_COMMENTBOTTOMBARVIEW = 161;

  private static final int LAYOUT_COMMONSHEETDIALOG = 162;

  private static final int LAYOUT_CRABLEGSCHANGEGOODSAREA = 163;

  private static final int LAYOUT_CUSTOMFOTTERITEMBEAN = 164;

  private static final int LAYOUT_DIALOGEVALUATEGOODS = 165;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTMACHINE = 166;

  private static final int LAYOUT_DIALOGTASTENEWTESTCARDENTRY = 167;

  private static final int LAYOUT_FANSSAYADITEMBEAN = 168;

  private static final int LAYOUT_FANSSAYHOMELAYOUT = 169;

  private static final int LAYOUT_FANSSAYITEMBEAN = 170;

  private static final int LAYOUT_FANSSAYITEMHEADERBEAN = 171;

  private static final int LAYOUT_FANSSAYITEMHOMEBEAN = 172;

  private static final int LAYOUT_FETARTICLECOMMENT = 173;

  private static final int LAYOUT_FETARTICLECOMMENTDETAIL = 174;

  private static final int LAYOUT_FLOATVIEWOFPICKUP = 175;

  private static final int LAYOUT_FLOATVIEWOFPUSH = 176;

  private static final int LAYOUT_FLOATVIEWPERMISSIONINTRODUCE = 177;

  private static final int LAYOUT_FLOATWINDOWOFHOMEREMIND = 178;

  private static final int LAYOUT_FORUMFANSSAYDETAIL = 179;

  private static final int LAYOUT_FORUMFANSSAYHOMELAYOUT = 180;

  private static final int LAYOUT_FORUMGOODSCOMMENTLAYOUT = 181;

  private static final int LAYOUT_FRAGMENTCOMMENTSALREADY = 182;

  private static final int LAYOUT_FRAGMENTCOMMENTSTOBE = 183;

  private static final int LAYOUT_FRAGMENTCOUPONDIALOGVIEW = 184;

  private static final int LAYOUT_FRAGMENTCOUPONLISTOFALL = 185;

  private static final int LAYOUT_FRAGMENTHOMECHILDNULL = 186;

  /**
   * This constant's name is spelled as it stands. It keeps id 187 like any other entry, and
   * renaming it would not change its value.
   */
  private static final int LAYOUT_FULLBROWER = 187;

  private static final int LAYOUT_GOODSDETAILBOTTOMBAR = 188;

  private static final int LAYOUT_GUIDEPAGE3FRAGMENT = 189;

  private static final int LAYOUT_GUIDEPAGE3FRAGMENTPERMISSIONOPTIONS = 190;

  /**
   * The item layouts take the remaining ids, 191 to 245. Their order follows the names as written,
   * with no gaps.
   */
  private static final int LAYOUT_ITEMBEANQUESTIONNAIRE = 191;

  private static final int LAYOUT_ITEMBUYGOODSSELECTCOUPONNULLBEAN = 192;

  private static final int LAYOUT_ITEMBUYGOODSSELECTCOUPONTABTITLEBEAN = 193;

  private static final int LAYOUT_ITEMBUYGOODSSELECTREDPACKETTABTITLEBEAN = 194;

  private static final int LAYOUT_ITEMCHILDGOODSEXPRESSORDER = 195;

  private static final int LAYOUT_ITEMCOMMENTDETAILNOREPLAYBEAN = 196;

  private static final int LAYOUT_ITEMCOMMENTDETAILREPLAYBEAN = 197;

  private static final int LAYOUT_ITEMCOMMENTDETAILTOPBEAN = 198;

  private static final int LAYOUT_ITEMCOMMONTEXT = 199;

  private static final int LAYOUT_ITEMCOUPONEXPIREDBEAN = 200;

  private static final int LAYOUT_ITEMCOUPONNEWUSERBEAN = 201;

  private static final int LAYOUT_ITEMCRABLEGSCONVERTRECORD = 202;

  private static final int LAYOUT_ITEMFETLISTBEAN = 203;

  private static final int LAYOUT_ITEMFOLDGOODSCOMMENTBEAN = 204;

  private static final int LAYOUT_ITEMFOLDGOODSCOMMENTTIPSBEAN = 205;

  private static final int LAYOUT_ITEMGOODSCOMMENTIMGADDBEAN = 206;

  private static final int LAYOUT_ITEMGOODSCOMMENTIMGBEAN = 207;

  private static final int LAYOUT_ITEMGOODSDETAILJOINMIXBEAN = 208;

  private static final int LAYOUT_ITEMGOODSEVALUATEBEAN = 209;

  private static final int LAYOUT_ITEMGOODSEVALUATEIMGBEAN = 210;

  private static final int LAYOUT_ITEMGOODSEVALUATELISTHEADER = 211;

  private static final int LAYOUT_ITEMGOODSEVALUATELISTINFO = 212;

  private static final int LAYOUT_ITEMGOODSEVALUATELISTSCORE = 213;

  private static final int LAYOUT_ITEMGOODSEVALUATELISTTABBEAN = 214;

  private static final int LAYOUT_ITEMGOODSEVALUATEMOREBEAN = 215;

  private static final int LAYOUT_ITEMGOODSONEBUYBEAN = 216;

  private static final int LAYOUT_ITEMGOODSORDERDETAIL = 217;

  private static final int LAYOUT_ITEMHOMECHILDNULLBEAN = 218;

  private static final int LAYOUT_ITEMHOMEFREEBEAN = 219;

  private static final int LAYOUT_ITEMHOMEFREEOFSRPBEAN = 220;

  private static final int LAYOUT_ITEMLOOKMACHINESINSTOCKBEAN = 221;

  private static final int LAYOUT_ITEMLOOKMACHINESNOSTOCKBEAN = 222;

  private static final int LAYOUT_ITEMMYCOUPONLIST = 223;

  private static final int LAYOUT_ITEMMYCOUPONLISTENDLOOKMORE = 224;

  private static final int LAYOUT_ITEMMYCOUPONLISTGOODSBEAN = 225;

  private static final int LAYOUT_ITEMMYCOUPONWECHATGUIDEBEAN = 226;

  private static final int LAYOUT_ITEMMYREDPACKET = 227;

  private static final int LAYOUT_ITEMMYREDPACKETLISTTOBUY = 228;

  private static final int LAYOUT_ITEMNEWUSERWELFAREBOTTOMBEAN = 229;

  private static final int LAYOUT_ITEMNEWUSERWELFARECOUPONITEMBEAN = 230;

  private static final int LAYOUT_ITEMNEWUSERWELFAREMAINBEAN = 231;

  private static final int LAYOUT_ITEMNORMALCOMMENTLAYOUT = 232;

  private static final int LAYOUT_ITEMNORMALFETBEAN = 233;

  private static final int LAYOUT_ITEMNORMALFETBEANFORQRCODE = 234;

  private static final int LAYOUT_ITEMORDERDETAILSTATUSADDRESSBEAN = 235;

  private static final int LAYOUT_ITEMOTHERFETBEAN = 236;

  private static final int LAYOUT_ITEMQUESTIONNAIREPRIZE = 237;

  private static final int LAYOUT_ITEMREPORTSHEETDIALOG = 238;

  private static final int LAYOUT_ITEMSEARCHRESULTGOODSBEAN = 239;

  private static final int LAYOUT_ITEMSEARCHRESULTMESSAGEBEAN = 240;

  private static final int LAYOUT_ITEMSEARCHRESULTTABTITLEBARBEAN = 241;

  private static final int LAYOUT_ITEMSEARCHRESULTTOPICBEAN = 242;

  private static final int LAYOUT_ITEMSELECTGOODSBEAN = 243;

  private static final int LAYOUT_ITEMSHEETDIALOG = 244;

  /**
   * This is the highest id, 245, and it matches the number of constants. For example, 245
   * constants numbered 1 to 245 leave 246 as the first free value. A layout added with 246 leaves
   * every existing id unchanged.
   */
  private static final int LAYOUT_ITEMSHEETDIALOGHEADER = 245;

}
