package com.callevex.ball;

public final class R {

    public static final class ViewIds {

        public static int rvPanel = 2131297858;

        public static int rvParlay = 2131297859;

        public static int rvPercent = 2131297860;

        public static int rvPlan = 2131297861;

        public static int rvPlayer = 2131297862;

        public static int rvPost = 2131297863;

        public static int rvPrices = 2131297864;

        public static int rvRank = 2131297865;

        public static int rvRanking = 2131297866;

        public static int rvRecTopic = 2131297867;

        public static int rvReceiver = 2131297868;

        public static int rvRecommend = 2131297869;

        public static int rvRecord = 2131297870;

        public static int rvReplay = 2131297871;

        public static int rvReply = 2131297872;

        public static int rvRoom = 2131297873;

        public static int rvSecret = 2131297874;

        public static int rvSection = 2131297875;

        public static int rvSelected = 2131297876;

        public static int rvSession = 2131297877;

        public static int rvSfcAway = 2131297878;

        public static int rvSfcHome = 2131297879;

        public static int rvShare = 2131297880;

        public static int rvStats = 2131297881;

        public static int rvSubAwayLineup = 2131297882;

        public static int rvSubHomeLineup = 2131297883;

        public static int rvSubReply = 2131297884;

        public static int rvTeam = 2131297885;

        public static int rvType = 2131297886;

        public static int rvUser = 2131297887;

        public static int rvVideo = 2131297888;

        public static int rvWays = 2131297889;

        public static int safeBar = 2131297891;

        public static int saleView = 2131297892;

        public static int saveLayout = 2131297893;

        public static int scannerView = 2131297899;

        public static int sceneView = 2131297900;

        public static int scoreLayout = 2131297901;

        public static int scoreScroll = 2131297902;

        public static int scrollContent = 2131297905;

        public static int scrollView = 2131297908;

        public static int scroller = 2131297910;

        public static int scrollerContentLayout = 2131297911;

        public static int sdkListBar = 2131297912;

        public static int searchBar = 2131297913;

        public static int searchBtn = 2131297914;

        public static int searchLayout = 2131297915;

        public static int second = 2131297926;

        public static int second_content = 2131297927;

        public static int second_indicator = 2131297928;

        public static int secretLayout = 2131297929;

        public static int seeBtn = 2131297930;

        public static int seekBar = 2131297931;

        public static int selLayout = 2131297932;

        public static int selectIcon = 2131297933;

        public static int selectLayout = 2131297934;

        public static int selectView = 2131297935;

        public static int selectedLayout = 2131297939;

        public static int selfLayout = 2131297941;

        public static int sellOutLayout = 2131297942;

        public static int sendBtn = 2131297943;

        public static int sepLine = 2131297944;

        public static int sessionLayout = 2131297945;

        public static int sessionView = 2131297946;

        public static int setupBadge = 2131297947;

        public static int sexBar = 2131297948;

        public static int sfLayout = 2131297949;

        public static int sfSingleLayout = 2131297950;

        public static int sfcAwayLayout = 2131297951;

        public static int sfcHomeLayout = 2131297952;

        public static int sfcLayout = 2131297953;

        public static int sfcSingle = 2131297954;

        public static int shLayout = 2131297955;

        public static int shPercent = 2131297956;

        public static int shareBar = 2131297957;

        public static int shareLayout = 2131297958;

        public static int shimmerLayout = 2131297961;

        public static int shootLayout = 2131297962;

        public static int shootPView = 2131297963;

        public static int shootView = 2131297964;

        public static int shortCompLayout = 2131297965;

        public static int shortPlayerLayout = 2131297966;

        public static int shortScoreLayout = 2131297967;

        public static int shortTeamLayout = 2131297968;

        public static int showView = 2131297973;

        public static int shutupListBar = 2131297974;

        public static int sideBar = 2131297975;

        public static int sidebarLayout = 2131297976;

        public static int signedView = 2131297977;

        public static int singleReceiverLayout = 2131297979;

        public static int slideBar = 2131297983;

        public static int slideItem = 2131297984;

        public static int small = 2131297987;

        public static int soccerBase = 2131297992;

        public static int soccerLayout = 2131297993;

        public static int soccerView = 2131297994;

        public static int socialLayout = 2131297995;

        public static int sortIndicator = 2131297998;

        public static int sotLayout = 2131297999;

        public static int sotPercent = 2131298000;

        public static int sourceLayout = 2131298001;

        public static int space = 2131298003;

        public static int specialView = 2131298008;

        public static int spfLayout = 2131298010;

        public static int spfSingleLayout = 2131298011;

        public static int spinBar = 2131298012;

        public static int stageTab = 2131298028;

        public static int startGuideline = 2131298031;

        public static int stateLayout = 2131298036;

        public static int stateView = 2131298037;

        public static int statsIndicator = 2131298043;

        public static int statsLayout = 2131298044;

        public static int statusBar = 2131298045;

        public static int stepperView = 2131298047;

        public static int sticky_layout = 2131298048;

        public static int subIndicator = 2131298052;

        public static int subLineupLayout = 2131298053;

        public static int subMarkView = 2131298054;

        public static int subNameLayout = 2131298055;

        public static int subTitle = 2131298056;

        public static int subscribeLayout = 2131298059;

        public static int summaryHeader = 2131298060;

        public static int summaryRoot = 2131298061;

        public static int summaryRows = 2131298062;

        public static int summaryTableHeader = 2131298063;

        public static int summaryView = 2131298064;

        public static int svgView = 2131298067;

        public static int swipeRefresh = 2131298069;

        public static int swipe_content = 2131298070;

        public static int switchBtn = 2131298071;

        public static int tabCode = 2131298073;

        public static int tabContainer = 2131298074;

        public static int tabLayout = 2131298075;

        public static int tabText = 2131298077;

        public static int table = 2131298078;

        public static int tableBody = 2131298079;

        public static int tableHeader = 2131298080;

        public static int tableHeaderContent = 2131298081;

        public static int tagContainer = 2131298082;

        public static int tagLayout = 2131298083;

        public static int tagScroller = 2131298084;

        public static int tag_view_binding = 2131298097;

        public static int targetLayout = 2131298099;

        public static int team1Layout = 2131298100;

        public static int team2Layout = 2131298101;

        public static int teamCountBar = 2131298102;

        public static int teamImage = 2131298103;

        public static int teamInfoLayout = 2131298104;

        public static int teamLayout = 2131298105;

        public static int teamRecordLayout = 2131298106;

        public static int teamTabView = 2131298107;

        public static int textAccount = 2131298110;

        public static int textAmount = 2131298111;

        public static int textBtm = 2131298112;

        public static int textClass = 2131298113;

        public static int textClass1 = 2131298114;

        public static int textClass2 = 2131298115;

        public static int textClass3 = 2131298116;

        public static int textClass4 = 2131298117;

        public static int textClass5 = 2131298118;

        public static int textConfirm = 2131298119;

        public static int textConfirm2 = 2131298120;

        public static int textCurState = 2131298121;

        public static int textDate = 2131298122;

        public static int textDay = 2131298123;

        public static int textDesc = 2131298124;

        public static int textDiscount = 2131298125;

        public static int textDiscountName = 2131298126;

        public static int textFree = 2131298128;

        public static int textGift = 2131298129;

        public static int textInfo = 2131298130;

        public static int textLeft = 2131298131;

        public static int textLeftCorn = 2131298132;

        public static int textLeftName = 2131298133;

        public static int textLeftRed = 2131298134;

        public static int textLeftYellow = 2131298135;

        public static int textLook = 2131298136;

        public static int textMargin = 2131298137;

        public static int textMethod = 2131298138;

        public static int textOrder = 2131298139;

        public static int textOrigin = 2131298140;

        public static int textPay = 2131298141;

        public static int textPhone = 2131298142;

        public static int textPwd = 2131298143;

        public static int textRight = 2131298144;

        public static int textRightCorn = 2131298145;

        public static int textRightName = 2131298146;

        public static int textRightRed = 2131298147;

        public static int textRightYellow = 2131298148;

        public static int textScore = 2131298149;

        public static int textSell = 2131298150;

        public static int textState = 2131298154;

        public static int textStatus = 2131298155;

        public static int textTeamLeft = 2131298156;

        public static int textTeamRight = 2131298157;

        public static int textTime = 2131298158;

        public static int textTitle = 2131298159;

        public static int textTotal = 2131298161;

        public static int textUnit = 2131298162;

        public static int textUp = 2131298163;

        public static int textVS = 2131298164;

        public static int textView = 2131298165;

        public static int text_title = 2131298170;

        public static int text_view = 2131298171;

        public static int themeDataLayout = 2131298181;

        public static int themeLayout = 2131298182;

        public static int themeTipLayout = 2131298183;

        public static int thirdLayout = 2131298184;

        public static int ticketContainer = 2131298186;

        public static int ticketLayout = 2131298187;

        public static int tiktokView = 2131298188;

        public static int time = 2131298189;

        public static int timeLayout = 2131298190;

        public static int timeLimitView = 2131298191;

        public static int timeView = 2131298192;

        public static int timepicker = 2131298193;

        public static int timer = 2131298194;

        public static int timerLayout = 2131298195;

        public static int tipDesc = 2131298196;

        public static int tipHead = 2131298197;

        public static int tipIcon = 2131298198;

        public static int tipLayout = 2131298199;

        public static int tipText = 2131298200;

        public static int tipView = 2131298201;

        public static int tipsView = 2131298202;

        public static int title = 2131298203;

        public static int titleBar = 2131298204;

        public static int titleCity = 2131298205;

        public static int titleContainer = 2131298206;

        public static int titleDistrict = 2131298207;

        public static int titleLayout = 2131298209;

        public static int titleProvince = 2131298210;

        public static int titleStreet = 2131298211;

        public static int titleView = 2131298212;

        public static int title_Label = 2131298213;

        public static int toggleLayout = 2131298219;

        public static int toolbar = 2131298220;

        public static int toolbarLayout = 2131298221;

        public static int toolbar_layout = 2131298222;

        public static int topBackdrop = 2131298225;

        public static int topBarrier = 2131298226;

        public static int topBlank = 2131298227;

        public static int topGameLayout = 2131298229;

        public static int topLayout = 2131298230;

        public static int topLine = 2131298232;

        public static int topSpace = 2131298235;

        public static int topicBar = 2131298243;

        public static int topicLayout = 2131298244;

        public static int transferBar = 2131298247;

        public static int trendsEmpty = 2131298256;

        public static int trendsLayout = 2131298257;

        public static int trendsTab = 2131298258;

        public static int trendsView = 2131298259;

        public static int trialTipLayout = 2131298260;

        public static int trimLayout = 2131298262;

        public static int tv = 2131298263;

        public static int tvAction = 2131298264;

        public static int tvAgain = 2131298265;

        public static int tvAgree = 2131298266;

        public static int tvAirPressure = 2131298267;

        public static int tvAlbum = 2131298268;

        public static int tvAmount = 2131298269;

        public static int tvAnchorDesc = 2131298270;

        public static int tvAnchorDisconnect = 2131298271;

        public static int tvAnchorInfo = 2131298272;

        public static int tvAnchorMute = 2131298273;

        public static int tvAnchorName = 2131298274;

        public static int tvAnchorPlan = 2131298275;

        public static int tvAnchorTitle = 2131298276;

        public static int tvApply = 2131298277;

        public static int tvArticleCount = 2131298278;

        public static int tvArticleLabel = 2131298279;

        public static int tvAtkLabel = 2131298280;

        public static int tvAttendance = 2131298281;

        public static int tvAudienceCount = 2131298282;

        public static int tvAudienceDisconnect = 2131298283;

        public static int tvAudienceMute = 2131298284;

        public static int tvAudienceName = 2131298285;

        public static int tvAudienceTitle = 2131298286;

        public static int tvAuthor = 2131298287;

        public static int tvAuthorTag = 2131298288;

        public static int tvAutoReply = 2131298289;

        public static int tvAvatar = 2131298290;

        public static int tvAvg = 2131298291;

        public static int tvAvgLabel = 2131298292;

        public static int tvAway = 2131298293;

        public static int tvAwayAtk = 2131298294;

        public static int tvAwayAway = 2131298295;

        public static int tvAwayCk = 2131298296;

        public static int tvAwayCoach = 2131298297;

        public static int tvAwayDa = 2131298298;

        public static int tvAwayEvent = 2131298299;

        public static int tvAwayGoal = 2131298300;

        public static int tvAwayGoal0 = 2131298301;

        public static int tvAwayGoal1 = 2131298302;

        public static int tvAwayGoal2 = 2131298303;

        public static int tvAwayGoal3 = 2131298304;

        public static int tvAwayGoal4 = 2131298305;

        public static int tvAwayGoal5 = 2131298306;

        public static int tvAwayHome = 2131298307;

        public static int tvAwayLabel = 2131298308;

        public static int tvAwayLineup = 2131298309;

        public static int tvAwayName = 2131298310;

        public static int tvAwayPos = 2131298311;

        public static int tvAwayRc = 2131298312;

        public static int tvAwayScore = 2131298313;

        public static int tvAwayScoreNd = 2131298314;

        public static int tvAwayScoreRd = 2131298315;

        public static int tvAwayScoreSt = 2131298316;

        public static int tvAwayScoreTh = 2131298317;

        public static int tvAwayScoreTotal = 2131298318;

        public static int tvAwaySh = 2131298319;

        public static int tvAwaySot = 2131298320;

        public static int tvAwayTeam = 2131298321;

        public static int tvAwayTotal = 2131298322;

        public static int tvAwayYc = 2131298323;

        public static int tvBalance = 2131298324;

        public static int tvBalanceData = 2131298325;

        public static int tvBalls = 2131298326;

        public static int tvBallsLabel = 2131298327;

        public static int tvBanned = 2131298328;

        public static int tvBaseTip = 2131298329;

        public static int tvBasket = 2131298330;

        public static int tvBattleDuration = 2131298331;

        public static int tvBet = 2131298332;

        public static int tvBetAmount = 2131298333;

        public static int tvBetAmt = 2131298334;

        public static int tvBetTip = 2131298335;

        public static int tvBetType = 2131298336;

        public static int tvBfLabel = 2131298337;

        public static int tvBody = 2131298338;

        public static int tvBonus = 2131298339;

        public static int tvBottomComment = 2131298340;

        public static int tvBottomDesc = 2131298341;

        public static int tvBottomTag = 2131298342;

        public static int tvBottomTeam1Name = 2131298343;

        public static int tvBottomTeam2Name = 2131298344;

        public static int tvBqcLabel = 2131298345;

        public static int tvBubbleText = 2131298346;

        public static int tvBuy = 2131298347;

        public static int tvBuyAction = 2131298348;

        public static int tvCamera = 2131298349;

        public static int tvCancel = 2131298350;

        public static int tvCategory = 2131298351;

        public static int tvCategoryType = 2131298352;

        public static int tvCell = 2131298353;

        public static int tvChargeTip = 2131298354;

        public static int tvChartAwayTeam = 2131298355;

        public static int tvChartHomeTeam = 2131298356;

        public static int tvChat = 2131298357;

        public static int tvChatHint = 2131298358;

        public static int tvChatTip = 2131298359;

        public static int tvChooseFixed = 2131298361;

        public static int tvClose = 2131298362;

        public static int tvCode = 2131298363;

        public static int tvCodeLabel = 2131298364;

        public static int tvCodeSwitch = 2131298365;

        public static int tvCodeTip = 2131298366;

        public static int tvCohost = 2131298367;

        public static int tvCoin = 2131298368;

        public static int tvCoinBean = 2131298369;

        public static int tvCoinBeanLabel = 2131298370;

        public static int tvCoinLabel = 2131298371;

        public static int tvCoinTip = 2131298372;

        public static int tvCombo = 2131298373;

        public static int tvComment = 2131298374;

        public static int tvCommentCount = 2131298375;

        public static int tvCommentLabel = 2131298376;

        public static int tvComp = 2131298377;

        public static int tvCompName = 2131298378;

        public static int tvCompNameEn = 2131298379;

        public static int tvCompRank = 2131298380;

        public static int tvCompetition = 2131298381;

        public static int tvCompetitionInfo = 2131298382;

        public static int tvCompetitionRanking = 2131298383;

        public static int tvCompetitionType = 2131298384;

        public static int tvConfirm = 2131298385;

        public static int tvContact = 2131298386;

        public static int tvContactAdd = 2131298387;

        public static int tvContactDone = 2131298388;

        public static int tvContent = 2131298389;

        public static int tvContestDate = 2131298390;

        public static int tvContestLeague = 2131298391;

        public static int tvContestType = 2131298392;

        public static int tvCorner = 2131298393;

        public static int tvCorners = 2131298394;

        public static int tvCorrect = 2131298395;

        public static int tvCount = 2131298396;

        public static int tvCountryName = 2131298397;

        public static int tvCoupon = 2131298398;

        public static int tvCouponCount = 2131298399;

        public static int tvCouponData = 2131298400;

        public static int tvCouponDesc = 2131298401;

        public static int tvCouponUnit = 2131298402;

        public static int tvCover = 2131298403;

        public static int tvCurClass = 2131298404;

        public static int tvCurTime = 2131298405;

        public static int tvCurrent = 2131298406;

        public static int tvDaLabel = 2131298407;

        public static int tvData = 2131298408;

        public static int tvDate = 2131298409;

        public static int tvDay = 2131298410;

        public static int tvDelete = 2131298411;

        public static int tvDemo = 2131298412;

        public static int tvDesc = 2131298413;

        public static int tvDescLabel = 2131298414;

        public static int tvDevice = 2131298415;

        public static int tvDiamond = 2131298416;

        public static int tvDiamondLabel = 2131298417;

        public static int tvDone = 2131298418;

        public static int tvDraw = 2131298419;

        public static int tvDuration = 2131298420;

        public static int tvDxfLabel = 2131298421;

        public static int tvEffects = 2131298422;

        public static int tvEmoji = 2131298423;

        public static int tvEmojiSend = 2131298424;

        public static int tvEnd = 2131298425;

        public static int tvEndDate = 2131298426;

        public static int tvError = 2131298427;

        public static int tvEvent = 2131298428;

        public static int tvExchange = 2131298429;

        public static int tvExit = 2131298430;

        public static int tvExpand = 2131298431;

        public static int tvExpertDesc = 2131298432;

        public static int tvExpertLabel = 2131298433;

        public static int tvExpertMore = 2131298434;

        public static int tvExpertName = 2131298435;

        public static int tvExpertSub = 2131298436;

        public static int tvExpertTag = 2131298437;

        public static int tvExpired = 2131298438;

        public static int tvExtra = 2131298439;

        public static int tvExtraMore = 2131298440;

        public static int tvFans = 2131298441;

        public static int tvFansCount = 2131298442;

        public static int tvFansLabel = 2131298443;

        public static int tvFavorite = 2131298444;

        public static int tvFeedback = 2131298445;

        public static int tvFileName = 2131298446;

        public static int tvFilter = 2131298447;

        public static int tvFirst = 2131298448;

        public static int tvFollow = 2131298449;

        public static int tvFollowAction = 2131298450;

        public static int tvFollowCount = 2131298451;

        public static int tvFollowGame = 2131298452;

        public static int tvFollowLabel = 2131298453;

        public static int tvForget = 2131298454;

        public static int tvFree = 2131298455;

        public static int tvFrom = 2131298456;

        public static int tvGameDate = 2131298457;

        public static int tvGameInfo = 2131298458;

        public static int tvGameLabel = 2131298459;

        public static int tvGameMore = 2131298460;

        public static int tvGameScore = 2131298461;

        public static int tvGameState = 2131298462;

        public static int tvGas = 2131298463;

        public static int tvGasMore = 2131298464;

        public static int tvGasTitle = 2131298465;

        public static int tvGift = 2131298466;

        public static int tvGiftAction = 2131298467;

        public static int tvGiftCoin = 2131298468;

        public static int tvGiftDesc = 2131298469;

        public static int tvGiftLabel = 2131298470;

        public static int tvGiftName = 2131298471;

        public static int tvGiftNum = 2131298472;

        public static int tvGiveCoin = 2131298473;

        public static int tvGiveGift = 2131298474;

        public static int tvGoals = 2131298475;

        public static int tvGroupDesc = 2131298476;

        public static int tvGroupLabel = 2131298477;

        public static int tvGroupName = 2131298478;

        public static int tvHalf = 2131298479;

        public static int tvHandicap = 2131298480;

        public static int tvHandle = 2131298481;

        public static int tvHeadToHead = 2131298482;

        public static int tvHint = 2131298483;

        public static int tvHit = 2131298484;

        public static int tvHome = 2131298485;

        public static int tvHomeAtk = 2131298486;

        public static int tvHomeAway = 2131298487;

        public static int tvHomeCk = 2131298488;

        public static int tvHomeCoach = 2131298489;

        public static int tvHomeDa = 2131298490;

        public static int tvHomeEvent = 2131298491;

        public static int tvHomeGoal = 2131298492;

        public static int tvHomeGoal0 = 2131298493;

        public static int tvHomeGoal1 = 2131298494;

        public static int tvHomeGoal2 = 2131298495;

        public static int tvHomeGoal3 = 2131298496;

        public static int tvHomeGoal4 = 2131298497;

        public static int tvHomeGoal5 = 2131298498;

        public static int tvHomeHome = 2131298499;

        public static int tvHomeLabel = 2131298500;

        public static int tvHomeLineup = 2131298501;

        public static int tvHomeName = 2131298502;

        public static int tvHomePos = 2131298503;

        public static int tvHomeRc = 2131298504;

        public static int tvHomeScore = 2131298505;
    }
}
