package com.norribex.phonecase;

/**
 * View IDs, type byte 0x0a, used to find views inside an inflated hierarchy. A name gets one ID
 * however many layouts declare it. A lookup therefore finds whichever matching view sits under the
 * view it starts from, and it returns nothing if that hierarchy lacks the ID.
 */
public final class R$id {
        public static int barrierStart = 0x7f0a00aa;
        public static int bgView = 0x7f0a00af;
        public static int brushStroke = 0x7f0a00bc;
        public static int btnAccess = 0x7f0a00bd;
        public static int btnContinue = 0x7f0a00be;
        public static int btnGreen = 0x7f0a00bf;
        public static int btnNext = 0x7f0a00c0;
        public static int btnOK = 0x7f0a00c1;
        public static int btnProduct = 0x7f0a00c2;
        public static int btnRed = 0x7f0a00c3;
        public static int btnUpdate = 0x7f0a00c4;
        public static int btnWatch = 0x7f0a00c5;
        public static int colorAnimation = 0x7f0a00e1;
        public static int drawingView = 0x7f0a0113;
        public static int dryView = 0x7f0a0115;
        public static int fragmentSticker = 0x7f0a0141;
        public static int frameBanner = 0x7f0a0144;
        public static int frameLayout = 0x7f0a0145;
        public static int glassView = 0x7f0a014e;
        public static int glueView = 0x7f0a0150;
        public static int guideBottom = 0x7f0a0157;
        public static int guideEnd = 0x7f0a0158;
        public static int guideStart = 0x7f0a0159;
        public static int guideTop = 0x7f0a015a;
        public static int imgAction = 0x7f0a016e;
        public static int imgBack = 0x7f0a016f;
        public static int imgBackground = 0x7f0a0170;
        public static int imgCase = 0x7f0a0171;
        public static int imgChange = 0x7f0a0172;
        public static int imgClose = 0x7f0a0173;
        public static int imgDeal = 0x7f0a0174;
        public static int imgDone = 0x7f0a0175;
        public static int imgDownload = 0x7f0a0176;
        public static int imgFunction = 0x7f0a0177;
        public static int imgGift = 0x7f0a0178;
        public static int imgHome = 0x7f0a0179;
        public static int imgKeyChain = 0x7f0a017a;
        public static int imgLock = 0x7f0a017b;
        public static int imgPhone = 0x7f0a017c;
        public static int imgPhoneCase = 0x7f0a017d;
        public static int imgReload = 0x7f0a017e;
        public static int imgSelected = 0x7f0a017f;
        public static int imgSettings = 0x7f0a0180;
        public static int imgShare = 0x7f0a0181;
        public static int imgState = 0x7f0a0182;
        public static int imgStyle = 0x7f0a0183;
        public static int imgSuccess = 0x7f0a0184;
        public static int imgWatch = 0x7f0a0185;
        /**
         * imvBack and imgBack are separate IDs (0x7f0a0189 and 0x7f0a016f). A lookup with one
         * never finds a view declared with the other, so callers must use the exact name the
         * layout declares.
         */
        public static int imvBack = 0x7f0a0189;
        public static int imvLogo = 0x7f0a018c;
        public static int layoutTurn = 0x7f0a019d;
        public static int main = 0x7f0a01ac;
        public static int nativeAdView = 0x7f0a02a6;
        public static int nativeView = 0x7f0a02a7;
        public static int penGlue = 0x7f0a02e5;
        public static int preview = 0x7f0a02ef;
        public static int rcvCase = 0x7f0a02f8;
        public static int rcvPurchase = 0x7f0a02f9;
        public static int rcvStyle = 0x7f0a02fa;
        public static int rvBackground = 0x7f0a030e;
        public static int tabLayout = 0x7f0a035e;
        public static int timeCounter = 0x7f0a0380;
        public static int txtBody = 0x7f0a0396;
        public static int txtChooseCase = 0x7f0a0397;
        public static int txtComingSoon = 0x7f0a0398;
        public static int txtCongratulation = 0x7f0a0399;
        public static int txtContent = 0x7f0a039a;
        public static int txtCustomize = 0x7f0a039b;
        public static int txtFree = 0x7f0a039c;
        public static int txtFreeDay = 0x7f0a039d;
        public static int txtFreeTurn = 0x7f0a039e;
        public static int txtHeader = 0x7f0a039f;
        public static int txtMusic = 0x7f0a03a0;
        public static int txtNotNow = 0x7f0a03a1;
        public static int txtPointLeft = 0x7f0a03a2;
        public static int txtPointRight = 0x7f0a03a3;
        public static int txtPolicy = 0x7f0a03a4;
        public static int txtPrice = 0x7f0a03a5;
        public static int txtRate = 0x7f0a03a6;
        public static int txtRestore = 0x7f0a03a7;
        public static int txtSale = 0x7f0a03a8;
        public static int txtSub = 0x7f0a03a9;
        public static int txtSuccess = 0x7f0a03aa;
        public static int txtTerm = 0x7f0a03ab;
        public static int txtTitle = 0x7f0a03ac;
        public static int viewBackground = 0x7f0a03b5;
        public static int viewBackgroundLock = 0x7f0a03b6;
        public static int viewCase = 0x7f0a03b7;
        public static int viewControl = 0x7f0a03b8;
        public static int viewDrawing = 0x7f0a03b9;
        public static int viewItem = 0x7f0a03ba;
        public static int viewPen = 0x7f0a03bc;
    }
