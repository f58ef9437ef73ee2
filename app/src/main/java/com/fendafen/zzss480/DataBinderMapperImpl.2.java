package com.fendafen.zzss480;

import androidx.databinding.DataBinderMapper;

// Layout ID constants used by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 246 is the lowest value in the list and 494 the highest. That gives 494 - 246 + 1 = 249 values
   * for the 249 constants, so there are no gaps and no repeats.
   */
  private static final int LAYOUT_ITEMSRPCODEGOODS = 246;

  private static final int LAYOUT_ITEMSRPCODEGOODSCHILD = 247;

  private static final int LAYOUT_LAYOUTSATISFIEDDEGREE = 248;

  private static final int LAYOUT_LEGSRULEDIALOGFRAGMENT = 249;

  private static final int LAYOUT_LOCATIONBARVIEW = 250;

  private static final int LAYOUT_LOCATIONBARVIEWHOME = 251;

  private static final int LAYOUT_MALLITEMCOUPONBEAN = 252;

  private static final int LAYOUT_MALLITEMCOUPONLIST = 253;

  private static final int LAYOUT_MALLITEMDETAILCOUPON = 254;

  private static final int LAYOUT_MALLITEMDETAILGOODSCOVER = 255;

  private static final int LAYOUT_MALLITEMDETAILGOODSINFO = 256;

  private static final int LAYOUT_MALLITEMDETAILGOODSPARAM = 257;

  private static final int LAYOUT_MALLITEMGOODS = 258;

  private static final int LAYOUT_MALLITEMGOODSLIST = 259;

  private static final int LAYOUT_MALLITEMTOPINFO = 260;

  private static final int LAYOUT_MIXDETAILCUSTOMCHILDBEAN = 261;

  private static final int LAYOUT_NORMALNULLBEAN = 262;

  private static final int LAYOUT_NORMALTOPSEARCHLAYOUT = 263;

  private static final int LAYOUT_OPENMAPAPPSDIALOG = 264;

  private static final int LAYOUT_ORDERDETAILBOTTOMBARVIEW = 265;

  private static final int LAYOUT_ORDERDETAILBOTTOMBEAN = 266;

  private static final int LAYOUT_ORDERDETAILPRICEINFOBEAN = 267;

  private static final int LAYOUT_ORDERDETAILSHEETDIALOG = 268;

  private static final int LAYOUT_ORDERGIFTGOODSITEM = 269;

  private static final int LAYOUT_ORDERLISTEMPTYVIEWBEAN = 270;

  private static final int LAYOUT_PAYWAYDIALOG = 271;

  private static final int LAYOUT_PICKUPCODEGOODSITEMOFSRP = 272;

  private static final int LAYOUT_PICKUPCODEITEMOFSRP = 273;

  private static final int LAYOUT_POSTDETAILGOODSITEMLAYOUT = 274;

  private static final int LAYOUT_QRCODEDETAILGOODSITEMBEAN = 275;

  private static final int LAYOUT_QRCODEDETAILGOODSITEMCHILDBEAN = 276;

  private static final int LAYOUT_QUESTIONNAIREALREADYLISTITEM = 277;

  private static final int LAYOUT_QUESTIONNAIREVIEWITEMMATRIXSELECTMULTDONE = 278;

  private static final int LAYOUT_QUESTIONNAIREVIEWITEMMATRIXSELECTSINGLEDONE = 279;

  private static final int LAYOUT_QUNACODECARD = 280;

  private static final int LAYOUT_QUNAQRCODEDETAIL = 281;

  private static final int LAYOUT_QUNAQRCODEOFACTIVATION = 282;

  private static final int LAYOUT_QUNAQRCODEOFMARKETGOODSINFO = 283;

  private static final int LAYOUT_QUNAREQUESTFINISH = 284;

  private static final int LAYOUT_QUNAREQUESTOUTGOODSPAGE = 285;

  private static final int LAYOUT_QUNAREQUESTOUTGOODSPAGEOFMARKET = 286;

  private static final int LAYOUT_RECOMMENDGOODSITEMBEAN = 287;

  private static final int LAYOUT_REFUNDREASONDIALOGFRAGMENT = 288;

  private static final int LAYOUT_REFUNDREASONITEMBEAN = 289;

  private static final int LAYOUT_REPORTBOTTOMSHEETDIALOG = 290;

  private static final int LAYOUT_REPORTREASONSHEETDIALOG = 291;

  private static final int LAYOUT_RVITEMSPACEVIEW = 292;

  private static final int LAYOUT_SELECTMACHINEITEMBEAN = 293;

  private static final int LAYOUT_SPLASHGOODSITEM = 294;

  private static final int LAYOUT_SPLASHGOODSITEMCHILD = 295;

  private static final int LAYOUT_SRPDETAILGIFTCHILD = 296;

  private static final int LAYOUT_SWITCHSTATIONCITYBEAN = 297;

  private static final int LAYOUT_SWITCHSTATIONITEMBEAN = 298;

  private static final int LAYOUT_TABVIEWOFSRPHOME = 299;

  private static final int LAYOUT_TASKCENTERITEMBUYGOODSTASK = 300;

  private static final int LAYOUT_TASKCENTERITEMCHILDBUYGOODS = 301;

  private static final int LAYOUT_TASKCENTERITEMCHILDDOTASK = 302;

  private static final int LAYOUT_TASKCENTERITEMCHILDGOODSBEAN = 303;

  private static final int LAYOUT_TASKCENTERITEMDOTASK = 304;

  private static final int LAYOUT_TASKCENTERITEMLEGSCHANGE = 305;

  private static final int LAYOUT_TASKCENTERITEMNEWUSERTASK = 306;

  private static final int LAYOUT_TASKCENTERITEMSIGNIN = 307;

  private static final int LAYOUT_TASKCENTERITEMUSERINFO = 308;

  private static final int LAYOUT_TASTEPOINTPRICELAYOUT = 309;

  private static final int LAYOUT_TOPICITEMBEAN = 310;

  private static final int LAYOUT_TOPICLABELITEMBEAN = 311;

  private static final int LAYOUT_UPDATEAGEDIALOGITEMLAYOUT = 312;

  private static final int LAYOUT_UPDATEAGEDIALOGLAYOUT = 313;

  private static final int LAYOUT_UPDATEBIRTHDAYDIALOGLAYOUT = 314;

  private static final int LAYOUT_UPDATEUSERINFODIALOGLAYOUT = 315;

  private static final int LAYOUT_VIEWARTICLECOMMENTITEMMINE = 316;

  private static final int LAYOUT_VIEWARTICLEDETAILBEANIMAGESRP = 317;

  private static final int LAYOUT_VIEWBOTTOMBARCONFIRMORDER = 318;

  private static final int LAYOUT_VIEWCARDCXLB = 319;

  private static final int LAYOUT_VIEWCARDQUESTIONNAIREENTRY = 320;

  private static final int LAYOUT_VIEWCARDQUESTIONNAIREENTRYGRADIENT = 321;

  private static final int LAYOUT_VIEWCARDTASTEGOODS = 322;

  private static final int LAYOUT_VIEWCARDXPPC = 323;

  private static final int LAYOUT_VIEWCARDXPTJ = 324;

  private static final int LAYOUT_VIEWDISPLAYLAYER = 325;

  private static final int LAYOUT_VIEWEMPTY = 326;

  private static final int LAYOUT_VIEWFETCOMMENTITEM = 327;

  private static final int LAYOUT_VIEWGOODSORDERITEM = 328;

  private static final int LAYOUT_VIEWINFOCENTERGROUPITEM = 329;

  private static final int LAYOUT_VIEWINFOCENTERITEM = 330;

  private static final int LAYOUT_VIEWINFOCENTERITEMCHAT = 331;

  private static final int LAYOUT_VIEWLISTREFRESH = 332;

  private static final int LAYOUT_VIEWMINEITEM3 = 333;

  private static final int LAYOUT_VIEWNEWUSERGIFT = 334;

  private static final int LAYOUT_VIEWNEWUSERGIFTCOUPON = 335;

  private static final int LAYOUT_VIEWNEWUSERGIFTCOUPONCHILD = 336;

  private static final int LAYOUT_VIEWNEWUSERGIFTCOUPONCHILD2 = 337;

  private static final int LAYOUT_VIEWNOTICEBEAN = 338;

  private static final int LAYOUT_VIEWORDERDETAILBOTTOMBEAN = 339;

  private static final int LAYOUT_VIEWORDERDETAILCOUPONBEAN = 340;

  private static final int LAYOUT_VIEWORDERDETAILEXPRESSBOTTOMBEAN = 341;

  private static final int LAYOUT_VIEWORDERDETAILEXPRESSLISTBEAN = 342;

  private static final int LAYOUT_VIEWORDERDETAILEXPRESSLISTITEMBEAN = 343;

  private static final int LAYOUT_VIEWORDERDETAILEXPRESSUSERINFOBEAN = 344;

  private static final int LAYOUT_VIEWORDERDETAILGOODSLISTBEAN = 345;

  private static final int LAYOUT_VIEWORDERDETAILRECEIVEADDRESSBEAN = 346;

  private static final int LAYOUT_VIEWORDERDETAILREDPACKETBOTTOMBEAN = 347;

  private static final int LAYOUT_VIEWORDERDETAILREDPACKETITEMBEAN = 348;

  private static final int LAYOUT_VIEWORDERDETAILREDPACKETITEMCLOSEDBEAN = 349;

  private static final int LAYOUT_VIEWORDERDETAILREDPACKETLISTBEAN = 350;

  private static final int LAYOUT_VIEWORDERPLUSGOODSCHILDITEM = 351;

  private static final int LAYOUT_VIEWORDERPLUSGOODSITEMDIALOG = 352;

  private static final int LAYOUT_VIEWORDERSLISTITEMBEAN = 353;

  private static final int LAYOUT_VIEWORDERSLISTRECEIVEDITEMBEAN = 354;

  /**
   * The numbering jumps from 354 to 358 here. The three VIEWPAGE4MYTOPIC... constants further down
   * hold 355 to 357, even though their names sort after this one.
   */
  private static final int LAYOUT_VIEWPAGE1 = 358;

  private static final int LAYOUT_VIEWPAGE1ARTICLECOMMENT = 359;

  private static final int LAYOUT_VIEWPAGE1ARTICLECOMMENTDETAIL = 360;

  private static final int LAYOUT_VIEWPAGE1ARTICLEDETAILFET = 361;

  private static final int LAYOUT_VIEWPAGE1ARTICLEDETAILSRP = 362;

  private static final int LAYOUT_VIEWPAGE1BANNERVIEW = 363;

  private static final int LAYOUT_VIEWPAGE1BRANDLISTVIEW = 364;

  private static final int LAYOUT_VIEWPAGE1FUNCAREA = 365;

  private static final int LAYOUT_VIEWPAGE1H5AREA = 366;

  private static final int LAYOUT_VIEWPAGE1HOTNEWSVIEW = 367;

  private static final int LAYOUT_VIEWPAGE1MINBANNERVIEW = 368;

  private static final int LAYOUT_VIEWPAGE1PRECODEITEM = 369;

  private static final int LAYOUT_VIEWPAGE1PRECODEVIEW = 370;

  private static final int LAYOUT_VIEWPAGE1SEARCHBARTOP = 371;

  private static final int LAYOUT_VIEWPAGE1SPLASHGOODS = 372;

  private static final int LAYOUT_VIEWPAGE1TASTENEWVIEW = 373;

  private static final int LAYOUT_VIEWPAGE2 = 374;

  private static final int LAYOUT_VIEWPAGE2BOTTOMREDUCELAYOUT = 375;

  private static final int LAYOUT_VIEWPAGE2BOUGHTGOODSAREA = 376;

  private static final int LAYOUT_VIEWPAGE2FETSEARCH = 377;

  private static final int LAYOUT_VIEWPAGE2FETSEARCHRESULT = 378;

  private static final int LAYOUT_VIEWPAGE2NEWGOODSAREA = 379;

  private static final int LAYOUT_VIEWPAGE2NEWGOODSITEM = 380;

  private static final int LAYOUT_VIEWPAGE2TOPCOUPONLAYOUT = 381;

  private static final int LAYOUT_VIEWPAGE2TOPFETINFOLAYOUT = 382;

  private static final int LAYOUT_VIEWPAGE3 = 383;

  private static final int LAYOUT_VIEWPAGE3REFUNDCOVERVIEW = 384;

  private static final int LAYOUT_VIEWPAGE3REFUNDCOVERVIEWITEM = 385;

  private static final int LAYOUT_VIEWPAGE3REFUNDNEW = 386;

  private static final int LAYOUT_VIEWPAGE3REFUNDNEWGOODSCARD = 387;

  private static final int LAYOUT_VIEWPAGE3REFUNDOFEXPRESS = 388;

  private static final int LAYOUT_VIEWPAGE3SHOPPINGCART = 389;

  private static final int LAYOUT_VIEWPAGE3SHOPPINGCARTPAYEXPRESSSUCCESS = 390;

  private static final int LAYOUT_VIEWPAGE3SHOPPINGCARTPAYSUCCESS = 391;

  private static final int LAYOUT_VIEWPAGE4 = 392;

  private static final int LAYOUT_VIEWPAGE4ABOUT = 393;

  private static final int LAYOUT_VIEWPAGE4ADDRESS = 394;

  private static final int LAYOUT_VIEWPAGE4ADDRESSADD = 395;

  private static final int LAYOUT_VIEWPAGE4ADDRESSEDIT = 396;

  private static final int LAYOUT_VIEWPAGE4ADDRESSITEM = 397;

  private static final int LAYOUT_VIEWPAGE4BRANDZONEITEM = 398;

  private static final int LAYOUT_VIEWPAGE4BRANDZONESEARCHLISTHEAD = 399;

  private static final int LAYOUT_VIEWPAGE4BRANDZONESEARCHLISTITEM = 400;

  private static final int LAYOUT_VIEWPAGE4CHATITEMFRIENDIMAGE = 401;

  private static final int LAYOUT_VIEWPAGE4CHATITEMFRIENDTEXT = 402;

  private static final int LAYOUT_VIEWPAGE4CHATITEMMEIMAGE = 403;

  private static final int LAYOUT_VIEWPAGE4CHATITEMMETEXT = 404;

  private static final int LAYOUT_VIEWPAGE4CHATITEMTIME = 405;

  private static final int LAYOUT_VIEWPAGE4COMMENTDETAILCONTENTITEMBEAN = 406;

  private static final int LAYOUT_VIEWPAGE4COMMENTDETAILGOODSITEMBEAN = 407;

  private static final int LAYOUT_VIEWPAGE4COMMENTDETAILOPTIONSITEMBEAN = 408;

  private static final int LAYOUT_VIEWPAGE4COMMENTDETAILSTARITEMBEAN = 409;

  private static final int LAYOUT_VIEWPAGE4COMMENTSALREADYITEM = 410;

  private static final int LAYOUT_VIEWPAGE4COMMENTSTOBEITEM = 411;

  private static final int LAYOUT_VIEWPAGE4CRABLEGSHISTORY = 412;

  private static final int LAYOUT_VIEWPAGE4CRABLEGSHISTORYBEAN = 413;

  private static final int LAYOUT_VIEWPAGE4CRABLEGSHISTORYHEADERBEAN = 414;

  private static final int LAYOUT_VIEWPAGE4DOGOODSCOMMENT = 415;

  private static final int LAYOUT_VIEWPAGE4EXPRESSDETAILS = 416;

  /**
   * These two are declared out of numeric order: FOLLOWERLISTITEM holds 418 and FOLLOWLISTITEM
   * holds 417. Swapping the values to match declaration order would change which layout each
   * number stands for.
   */
  private static final int LAYOUT_VIEWPAGE4FOLLOWERLISTITEM = 418;

  private static final int LAYOUT_VIEWPAGE4FOLLOWLISTITEM = 417;

  private static final int LAYOUT_VIEWPAGE4HEADER = 419;

  private static final int LAYOUT_VIEWPAGE4MYORDERS = 420;

  private static final int LAYOUT_VIEWPAGE4MYTOPIC = 421;

  /**
   * These three hold 355, 356 and 357. They fill the gap between VIEWORDERSLISTRECEIVEDITEMBEAN
   * (354) and VIEWPAGE1 (358) rather than continuing from VIEWPAGE4MYTOPIC (421). The constant
   * after them resumes at 422.
   */
  private static final int LAYOUT_VIEWPAGE4MYTOPICALREADYCREATED = 355;

  private static final int LAYOUT_VIEWPAGE4MYTOPICCONCERN = 356;

  private static final int LAYOUT_VIEWPAGE4MYTOPICHAVEPARTICIPATED = 357;

  private static final int LAYOUT_VIEWPAGE4ORDERDETAILOFEXPRESSNEW = 422;

  private static final int LAYOUT_VIEWPAGE4ORDERDETAILOFMARKET = 423;

  private static final int LAYOUT_VIEWPAGE4ORDERDETAILOFREDPACKET = 424;

  private static final int LAYOUT_VIEWPAGE4ORDERDETAILOFSRP = 425;

  private static final int LAYOUT_VIEWPAGE4PRECODEITEM = 426;

  private static final int LAYOUT_VIEWPAGE4PRECODEVIEW = 427;

  private static final int LAYOUT_VIEWPAGE4PRIVACYSET = 428;

  private static final int LAYOUT_VIEWPAGE4QUESTIONNAIREVIEWITEMMATRIXSELECTMULT = 429;

  private static final int LAYOUT_VIEWPAGE4QUESTIONNAIREVIEWITEMMATRIXSELECTSINGLE = 430;

  private static final int LAYOUT_VIEWPAGE4SECURITY = 431;

  private static final int LAYOUT_VIEWPAGE4SELECTADDRESS = 432;

  private static final int LAYOUT_VIEWPAGE4SETTING = 433;

  private static final int LAYOUT_VIEWPAGE4USERCENTER = 434;

  private static final int LAYOUT_VIEWPAGE4USERCENTERLISTHEADER = 435;

  private static final int LAYOUT_VIEWPAGE4USERCENTERLISTITEMFET = 436;

  private static final int LAYOUT_VIEWPAGE4USERCENTERLISTITEMMAP = 437;

  private static final int LAYOUT_VIEWPAGE4USERCENTERLISTITEMNORMAL = 438;

  private static final int LAYOUT_VIEWPAGE4USERINFO = 439;

  private static final int LAYOUT_VIEWPAGE4USERINFOUSERNAMEEDIT = 440;

  private static final int LAYOUT_VIEWPAGEERRORVIEW = 441;

  private static final int LAYOUT_VIEWRECEIVECOUPONANDREDPACKETDIALOG = 442;

  private static final int LAYOUT_VIEWREPLAYPOP = 443;

  private static final int LAYOUT_VIEWRETAILFETCHANGECITYITEM = 444;

  private static final int LAYOUT_VIEWRETAILFETLISTITEMTIPSTITLE = 445;

  private static final int LAYOUT_VIEWRETAILFETLISTITEMTITLE = 446;

  private static final int LAYOUT_VIEWRETAILFETTOPSPACEBEAN = 447;

  private static final int LAYOUT_VIEWSHOPPINGCARTBOTTOM = 448;

  private static final int LAYOUT_VIEWSHOPPINGCARTBOXITEM = 449;

  private static final int LAYOUT_VIEWSHOPPINGCARTCONTENT = 450;

  private static final int LAYOUT_VIEWSHOPPINGCARTCOVERVIEWSPLITPAY = 451;

  private static final int LAYOUT_VIEWSHOPPINGCARTCOVERVIEWSPLITPAYITEM = 452;

  private static final int LAYOUT_VIEWSHOPPINGCARTEXPIREDITEM = 453;

  private static final int LAYOUT_VIEWSHOPPINGCARTFETCHILDITEM = 454;

  private static final int LAYOUT_VIEWSHOPPINGCARTFETPARENTITEM = 455;

  private static final int LAYOUT_VIEWSHOPPINGCARTGOODEXPIREDITEM = 456;

  private static final int LAYOUT_VIEWSHOPPINGCARTGOODNORMALCHILDITEM = 457;

  private static final int LAYOUT_VIEWSHOPPINGCARTGOODNORMALITEM = 458;

  private static final int LAYOUT_VIEWSHOPPINGCARTGOODSINGLEITEM = 459;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERADBEAN = 460;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERARTICLESTOP = 461;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERCOUPONBEAN = 462;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERCOUPONEXPRESSBEAN = 463;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDEREXPRESSHEADER = 464;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDEREXTRAGOODS = 465;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDEREXTRAGOODSCHILD = 466;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDEREXTRAGOODSNOSTOCKBEAN = 467;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSCARD = 468;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSCARDOFTASK = 469;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSCHILDITEM = 470;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSITEM = 471;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSITEM11 = 472;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSPOPUPITEM = 473;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERGOODSSTURTITEM = 474;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERLEGSRULEBEAN = 475;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERLEGSRULEGOODSITEM = 476;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDEROTHERCOUPON = 477;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERPAYWAYITEMBEAN = 478;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERPLUSGOODS = 479;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERPOINTBEAN = 480;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERREDPACKETCONTENTITEMBEAN = 481;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERREDPACKETCONTENTNEWITEMBEAN = 482;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERREDPACKETITEMBEAN = 483;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERREDPACKETTOBUYITEMBEAN = 484;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERRPCHILDBEAN = 485;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERSRPHEADERBEAN = 486;

  private static final int LAYOUT_VIEWSHOPPINGCARTORDERTASTEGIFTITEM = 487;

  /**
   * Like the FOLLOW pair, this pair is reversed against declaration order: SKUADITEMBEAN holds 489
   * and SKUITEMBEAN holds 488.
   */
  private static final int LAYOUT_VIEWSKUADITEMBEAN = 489;

  private static final int LAYOUT_VIEWSKUITEMBEAN = 488;

  private static final int LAYOUT_VIEWSPLASHADVERTISE = 490;

  private static final int LAYOUT_VIEWSRPDETAILFETSWITCH = 491;

  private static final int LAYOUT_VIEWSRPMIXITEM = 492;

  private static final int LAYOUT_VIEWSRPSKUITEMGOODSLABELSLAYOUT = 493;

  /**
   * 494 closes the range. A renumbered or added constant must not reuse any value from 246 to 494,
   * or two layouts would share one key.
   */
  private static final int LAYOUT_VIEWSRPSKUITEMGOODSPRICELAYOUT = 494;

}
