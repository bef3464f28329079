package com.dorverel;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int left_in = 2130771993;

    public static int left_out = 2130771994;

    public static int right_in = 2130771995;

    public static int right_out = 2130771996;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099686;

    public static int black_alpha_55 = 2131099687;

    public static int black_alpha_87 = 2131099688;

    public static int black_light = 2131099689;

    public static int black_loader = 2131099690;

    public static int blue_light = 2131099691;

    public static int blue_light_place = 2131099692;

    public static int compare_button_bg = 2131099739;

    public static int compare_item_bg = 2131099740;

    public static int compare_place_1 = 2131099741;

    public static int disable_buton = 2131099747;

    public static int edit_text_stock = 2131099748;

    public static int fouchia = 2131099760;

    public static int gray = 2131099761;

    public static int greeen = 2131099762;

    public static int holder_color = 2131099765;

    public static int holder_light_color = 2131099766;

    public static int info_bg = 2131099767;

    public static int mdtp_accent_color = 2131099781;

    public static int mdtp_accent_color_dark = 2131099782;

    public static int off_white = 2131099789;

    public static int offer_bg = 2131099790;

    public static int offer_title_color = 2131099791;

    public static int profile_bg = 2131099817;

    public static int profile_text_color = 2131099818;

    public static int profile_text_holder_color = 2131099819;

    public static int purple_200 = 2131099820;

    public static int purple_500 = 2131099821;

    public static int purple_700 = 2131099822;

    public static int red = 2131100166;

    public static int review_card_bg = 2131100167;

    public static int splash = 2131100174;

    public static int table_cell_bg1 = 2131100181;

    public static int table_cell_bg2 = 2131100182;

    public static int teal_200 = 2131100183;

    public static int teal_700 = 2131100184;

    public static int text_gray_color = 2131100185;

    public static int white = 2131100190;

    public static int yallow = 2131100191;

    public static int yallow_bold = 2131100192;

    public static int yallow_light_place = 2131100193;

    public static int yallow_menu = 2131100194;
  }

  public static final class dimen {
    private dimen() {}

    public static int dp100h = 2131165300;

    public static int dp100w = 2131165301;

    public static int dp101h = 2131165302;

    public static int dp101w = 2131165303;

    public static int dp102h = 2131165304;

    public static int dp102w = 2131165305;

    public static int dp103h = 2131165306;

    public static int dp103w = 2131165307;

    public static int dp104h = 2131165308;

    public static int dp104w = 2131165309;

    public static int dp105h = 2131165310;

    public static int dp105w = 2131165311;

    public static int dp106h = 2131165312;

    public static int dp106w = 2131165313;

    public static int dp107h = 2131165314;

    public static int dp107w = 2131165315;

    public static int dp108h = 2131165316;

    public static int dp108w = 2131165317;

    public static int dp109h = 2131165318;

    public static int dp109w = 2131165319;

    public static int dp10h = 2131165320;

    public static int dp10w = 2131165321;

    public static int dp110h = 2131165322;

    public static int dp110w = 2131165323;

    public static int dp111h = 2131165324;

    public static int dp111w = 2131165325;

    public static int dp112h = 2131165326;

    public static int dp112w = 2131165327;

    public static int dp113h = 2131165328;

    public static int dp113w = 2131165329;

    public static int dp114h = 2131165330;

    public static int dp114w = 2131165331;

    public static int dp115h = 2131165332;

    public static int dp115w = 2131165333;

    public static int dp116h = 2131165334;

    public static int dp116w = 2131165335;

    public static int dp117h = 2131165336;

    public static int dp117w = 2131165337;

    public static int dp118h = 2131165338;

    public static int dp118w = 2131165339;

    public static int dp119h = 2131165340;

    public static int dp119w = 2131165341;

    public static int dp11h = 2131165342;

    public static int dp11w = 2131165343;

    public static int dp120h = 2131165344;

    public static int dp120w = 2131165345;

    public static int dp121h = 2131165346;

    public static int dp121w = 2131165347;

    public static int dp122h = 2131165348;

    public static int dp122w = 2131165349;

    public static int dp123h = 2131165350;

    public static int dp123w = 2131165351;

    public static int dp124h = 2131165352;

    public static int dp124w = 2131165353;

    public static int dp125h = 2131165354;

    public static int dp125w = 2131165355;

    public static int dp126h = 2131165356;

    public static int dp126w = 2131165357;

    public static int dp127h = 2131165358;

    public static int dp127w = 2131165359;

    public static int dp128h = 2131165360;

    public static int dp128w = 2131165361;

    public static int dp129h = 2131165362;

    public static int dp129w = 2131165363;

    public static int dp12h = 2131165364;

    public static int dp12w = 2131165365;

    public static int dp130h = 2131165366;

    public static int dp130w = 2131165367;

    public static int dp131h = 2131165368;

    public static int dp131w = 2131165369;

    public static int dp132h = 2131165370;

    public static int dp132w = 2131165371;

    public static int dp133h = 2131165372;

    public static int dp133w = 2131165373;

    public static int dp134h = 2131165374;

    public static int dp134w = 2131165375;

    public static int dp135h = 2131165376;

    public static int dp135w = 2131165377;

    public static int dp136h = 2131165378;

    public static int dp136w = 2131165379;

    public static int dp137h = 2131165380;

    public static int dp137w = 2131165381;

    public static int dp138h = 2131165382;

    public static int dp138w = 2131165383;

    public static int dp139h = 2131165384;

    public static int dp139w = 2131165385;

    public static int dp13h = 2131165386;

    public static int dp13w = 2131165387;

    public static int dp140h = 2131165388;

    public static int dp140w = 2131165389;

    public static int dp141h = 2131165390;

    public static int dp141w = 2131165391;

    public static int dp142h = 2131165392;

    public static int dp142w = 2131165393;

    public static int dp143h = 2131165394;

    public static int dp143w = 2131165395;

    public static int dp144h = 2131165396;

    public static int dp144w = 2131165397;

    public static int dp145h = 2131165398;

    public static int dp145w = 2131165399;

    public static int dp146h = 2131165400;

    public static int dp146w = 2131165401;

    public static int dp147h = 2131165402;

    public static int dp147w = 2131165403;

    public static int dp148h = 2131165404;

    public static int dp148w = 2131165405;

    public static int dp149h = 2131165406;

    public static int dp149w = 2131165407;

    public static int dp14h = 2131165408;

    public static int dp14w = 2131165409;

    public static int dp150h = 2131165410;

    public static int dp150w = 2131165411;

    public static int dp151h = 2131165412;

    public static int dp151w = 2131165413;

    public static int dp152h = 2131165414;

    public static int dp152w = 2131165415;

    public static int dp153h = 2131165416;

    public static int dp153w = 2131165417;

    public static int dp154h = 2131165418;

    public static int dp154w = 2131165419;

    public static int dp155h = 2131165420;

    public static int dp155w = 2131165421;

    public static int dp156h = 2131165422;

    public static int dp156w = 2131165423;

    public static int dp157h = 2131165424;

    public static int dp157w = 2131165425;

    public static int dp158h = 2131165426;

    public static int dp158w = 2131165427;

    public static int dp159h = 2131165428;

    public static int dp159w = 2131165429;

    public static int dp15h = 2131165430;

    public static int dp15w = 2131165431;

    public static int dp160h = 2131165432;

    public static int dp160w = 2131165433;

    public static int dp161h = 2131165434;

    public static int dp161w = 2131165435;

    public static int dp162h = 2131165436;

    public static int dp162w = 2131165437;

    public static int dp163h = 2131165438;

    public static int dp163w = 2131165439;

    public static int dp164h = 2131165440;

    public static int dp164w = 2131165441;

    public static int dp165h = 2131165442;

    public static int dp165w = 2131165443;

    public static int dp166h = 2131165444;

    public static int dp166w = 2131165445;

    public static int dp167h = 2131165446;

    public static int dp167w = 2131165447;

    public static int dp168h = 2131165448;

    public static int dp168w = 2131165449;

    public static int dp169h = 2131165450;

    public static int dp169w = 2131165451;

    public static int dp16h = 2131165452;

    public static int dp16w = 2131165453;

    public static int dp170h = 2131165454;

    public static int dp170w = 2131165455;

    public static int dp171h = 2131165456;

    public static int dp171w = 2131165457;

    public static int dp172h = 2131165458;

    public static int dp172w = 2131165459;

    public static int dp173h = 2131165460;

    public static int dp173w = 2131165461;

    public static int dp174h = 2131165462;

    public static int dp174w = 2131165463;

    public static int dp175h = 2131165464;

    public static int dp175w = 2131165465;

    public static int dp176h = 2131165466;

    public static int dp176w = 2131165467;

    public static int dp177h = 2131165468;

    public static int dp177w = 2131165469;

    public static int dp178h = 2131165470;

    public static int dp178w = 2131165471;

    public static int dp179h = 2131165472;

    public static int dp179w = 2131165473;

    public static int dp17h = 2131165474;

    public static int dp17w = 2131165475;

    public static int dp180h = 2131165476;

    public static int dp180w = 2131165477;

    public static int dp181h = 2131165478;

    public static int dp181w = 2131165479;

    public static int dp182h = 2131165480;

    public static int dp182w = 2131165481;

    public static int dp183h = 2131165482;

    public static int dp183w = 2131165483;

    public static int dp184h = 2131165484;

    public static int dp184w = 2131165485;

    public static int dp185h = 2131165486;

    public static int dp185w = 2131165487;

    public static int dp186h = 2131165488;

    public static int dp186w = 2131165489;

    public static int dp187h = 2131165490;

    public static int dp187w = 2131165491;

    public static int dp188h = 2131165492;

    public static int dp188w = 2131165493;

    public static int dp189h = 2131165494;

    public static int dp189w = 2131165495;

    public static int dp18h = 2131165496;

    public static int dp18w = 2131165497;

    public static int dp190h = 2131165498;

    public static int dp190w = 2131165499;

    public static int dp191h = 2131165500;

    public static int dp191w = 2131165501;

    public static int dp192h = 2131165502;

    public static int dp192w = 2131165503;

    public static int dp193h = 2131165504;

    public static int dp193w = 2131165505;

    public static int dp194h = 2131165506;

    public static int dp194w = 2131165507;

    public static int dp195h = 2131165508;

    public static int dp195w = 2131165509;

    public static int dp196h = 2131165510;

    public static int dp196w = 2131165511;

    public static int dp197h = 2131165512;

    public static int dp197w = 2131165513;

    public static int dp198h = 2131165514;

    public static int dp198w = 2131165515;

    public static int dp199h = 2131165516;

    public static int dp199w = 2131165517;

    public static int dp19h = 2131165518;

    public static int dp19w = 2131165519;

    public static int dp1h = 2131165520;

    public static int dp1w = 2131165521;

    public static int dp200h = 2131165522;

    public static int dp200w = 2131165523;

    public static int dp201h = 2131165524;

    public static int dp201w = 2131165525;

    public static int dp202h = 2131165526;

    public static int dp202w = 2131165527;

    public static int dp203h = 2131165528;

    public static int dp203w = 2131165529;

    public static int dp204h = 2131165530;

    public static int dp204w = 2131165531;

    public static int dp205h = 2131165532;

    public static int dp205w = 2131165533;

    public static int dp206h = 2131165534;

    public static int dp206w = 2131165535;

    public static int dp207h = 2131165536;

    public static int dp207w = 2131165537;

    public static int dp208h = 2131165538;

    public static int dp208w = 2131165539;

    public static int dp209h = 2131165540;

    public static int dp209w = 2131165541;

    public static int dp20h = 2131165542;

    public static int dp20w = 2131165543;

    public static int dp210h = 2131165544;

    public static int dp210w = 2131165545;

    public static int dp211h = 2131165546;

    public static int dp211w = 2131165547;

    public static int dp212h = 2131165548;

    public static int dp212w = 2131165549;

    public static int dp213h = 2131165550;

    public static int dp213w = 2131165551;

    public static int dp214h = 2131165552;

    public static int dp214w = 2131165553;

    public static int dp215h = 2131165554;

    public static int dp215w = 2131165555;

    public static int dp216h = 2131165556;

    public static int dp216w = 2131165557;

    public static int dp217h = 2131165558;

    public static int dp217w = 2131165559;

    public static int dp218h = 2131165560;

    public static int dp218w = 2131165561;

    public static int dp219h = 2131165562;

    public static int dp219w = 2131165563;

    public static int dp21h = 2131165564;

    public static int dp21w = 2131165565;

    public static int dp220h = 2131165566;

    public static int dp220w = 2131165567;

    public static int dp221h = 2131165568;

    public static int dp221w = 2131165569;

    public static int dp222h = 2131165570;

    public static int dp222w = 2131165571;

    public static int dp223h = 2131165572;

    public static int dp223w = 2131165573;

    public static int dp224h = 2131165574;

    public static int dp224w = 2131165575;

    public static int dp225h = 2131165576;

    public static int dp225w = 2131165577;

    public static int dp226h = 2131165578;

    public static int dp226w = 2131165579;

    public static int dp227h = 2131165580;

    public static int dp227w = 2131165581;

    public static int dp228h = 2131165582;

    public static int dp228w = 2131165583;

    public static int dp229h = 2131165584;

    public static int dp229w = 2131165585;

    public static int dp22h = 2131165586;

    public static int dp22w = 2131165587;

    public static int dp230h = 2131165588;

    public static int dp230w = 2131165589;

    public static int dp231h = 2131165590;

    public static int dp231w = 2131165591;

    public static int dp232h = 2131165592;

    public static int dp232w = 2131165593;

    public static int dp233h = 2131165594;

    public static int dp233w = 2131165595;

    public static int dp234h = 2131165596;

    public static int dp234w = 2131165597;

    public static int dp235h = 2131165598;

    public static int dp235w = 2131165599;

    public static int dp236h = 2131165600;

    public static int dp236w = 2131165601;

    public static int dp237h = 2131165602;

    public static int dp237w = 2131165603;

    public static int dp238h = 2131165604;

    public static int dp238w = 2131165605;

    public static int dp239h = 2131165606;

    public static int dp239w = 2131165607;

    public static int dp23h = 2131165608;

    public static int dp23w = 2131165609;

    public static int dp240h = 2131165610;

    public static int dp240w = 2131165611;

    public static int dp241h = 2131165612;

    public static int dp241w = 2131165613;

    public static int dp242h = 2131165614;

    public static int dp242w = 2131165615;

    public static int dp243h = 2131165616;

    public static int dp243w = 2131165617;

    public static int dp244h = 2131165618;

    public static int dp244w = 2131165619;

    public static int dp245h = 2131165620;

    public static int dp245w = 2131165621;

    public static int dp246h = 2131165622;

    public static int dp246w = 2131165623;

    public static int dp247h = 2131165624;

    public static int dp247w = 2131165625;

    public static int dp248h = 2131165626;

    public static int dp248w = 2131165627;

    public static int dp249h = 2131165628;

    public static int dp249w = 2131165629;

    public static int dp24h = 2131165630;

    public static int dp24w = 2131165631;

    public static int dp250h = 2131165632;

    public static int dp250w = 2131165633;

    public static int dp251h = 2131165634;

    public static int dp251w = 2131165635;

    public static int dp252h = 2131165636;

    public static int dp252w = 2131165637;

    public static int dp253h = 2131165638;

    public static int dp253w = 2131165639;

    public static int dp254h = 2131165640;

    public static int dp254w = 2131165641;

    public static int dp255h = 2131165642;

    public static int dp255w = 2131165643;

    public static int dp256h = 2131165644;

    public static int dp256w = 2131165645;

    public static int dp257h = 2131165646;

    public static int dp257w = 2131165647;

    public static int dp258h = 2131165648;

    public static int dp258w = 2131165649;

    public static int dp259h = 2131165650;

    public static int dp259w = 2131165651;

    public static int dp25h = 2131165652;

    public static int dp25w = 2131165653;

    public static int dp260h = 2131165654;

    public static int dp260w = 2131165655;

    public static int dp261h = 2131165656;

    public static int dp261w = 2131165657;

    public static int dp262h = 2131165658;

    public static int dp262w = 2131165659;

    public static int dp263h = 2131165660;

    public static int dp263w = 2131165661;

    public static int dp264h = 2131165662;

    public static int dp264w = 2131165663;

    public static int dp265h = 2131165664;

    public static int dp265w = 2131165665;

    public static int dp266h = 2131165666;

    public static int dp266w = 2131165667;

    public static int dp267h = 2131165668;

    public static int dp267w = 2131165669;

    public static int dp268h = 2131165670;

    public static int dp268w = 2131165671;

    public static int dp269h = 2131165672;

    public static int dp269w = 2131165673;

    public static int dp26h = 2131165674;

    public static int dp26w = 2131165675;

    public static int dp270h = 2131165676;

    public static int dp270w = 2131165677;

    public static int dp271h = 2131165678;

    public static int dp271w = 2131165679;

    public static int dp272h = 2131165680;

    public static int dp272w = 2131165681;

    public static int dp273h = 2131165682;

    public static int dp273w = 2131165683;

    public static int dp274h = 2131165684;

    public static int dp274w = 2131165685;

    public static int dp275h = 2131165686;

    public static int dp275w = 2131165687;

    public static int dp276h = 2131165688;

    public static int dp276w = 2131165689;

    public static int dp277h = 2131165690;

    public static int dp277w = 2131165691;

    public static int dp278h = 2131165692;

    public static int dp278w = 2131165693;

    public static int dp279h = 2131165694;

    public static int dp279w = 2131165695;

    public static int dp27h = 2131165696;

    public static int dp27w = 2131165697;

    public static int dp280h = 2131165698;

    public static int dp280w = 2131165699;

    public static int dp281h = 2131165700;

    public static int dp281w = 2131165701;

    public static int dp282h = 2131165702;

    public static int dp282w = 2131165703;

    public static int dp283h = 2131165704;

    public static int dp283w = 2131165705;

    public static int dp284h = 2131165706;

    public static int dp284w = 2131165707;

    public static int dp285h = 2131165708;

    public static int dp285w = 2131165709;

    public static int dp286h = 2131165710;

    public static int dp286w = 2131165711;

    public static int dp287h = 2131165712;

    public static int dp287w = 2131165713;

    public static int dp288h = 2131165714;

    public static int dp288w = 2131165715;

    public static int dp289h = 2131165716;

    public static int dp289w = 2131165717;

    public static int dp28h = 2131165718;

    public static int dp28w = 2131165719;

    public static int dp290h = 2131165720;

    public static int dp290w = 2131165721;

    public static int dp291h = 2131165722;

    public static int dp291w = 2131165723;

    public static int dp292h = 2131165724;

    public static int dp292w = 2131165725;

    public static int dp293h = 2131165726;

    public static int dp293w = 2131165727;

    public static int dp294h = 2131165728;

    public static int dp294w = 2131165729;

    public static int dp295h = 2131165730;

    public static int dp295w = 2131165731;

    public static int dp296h = 2131165732;

    public static int dp296w = 2131165733;

    public static int dp297h = 2131165734;

    public static int dp297w = 2131165735;

    public static int dp298h = 2131165736;

    public static int dp298w = 2131165737;

    public static int dp299h = 2131165738;

    public static int dp299w = 2131165739;

    public static int dp29h = 2131165740;

    public static int dp29w = 2131165741;

    public static int dp2h = 2131165742;

    public static int dp2w = 2131165743;

    public static int dp300h = 2131165744;

    public static int dp300w = 2131165745;

    public static int dp301h = 2131165746;

    public static int dp301w = 2131165747;

    public static int dp302h = 2131165748;

    public static int dp302w = 2131165749;

    public static int dp303h = 2131165750;

    public static int dp303w = 2131165751;

    public static int dp304h = 2131165752;

    public static int dp304w = 2131165753;

    public static int dp305h = 2131165754;

    public static int dp305w = 2131165755;

    public static int dp306h = 2131165756;

    public static int dp306w = 2131165757;

    public static int dp307h = 2131165758;

    public static int dp307w = 2131165759;

    public static int dp308h = 2131165760;

    public static int dp308w = 2131165761;

    public static int dp309h = 2131165762;

    public static int dp309w = 2131165763;

    public static int dp30h = 2131165764;

    public static int dp30w = 2131165765;

    public static int dp310h = 2131165766;

    public static int dp310w = 2131165767;

    public static int dp311h = 2131165768;

    public static int dp311w = 2131165769;

    public static int dp312h = 2131165770;

    public static int dp312w = 2131165771;

    public static int dp313h = 2131165772;

    public static int dp313w = 2131165773;

    public static int dp314h = 2131165774;

    public static int dp314w = 2131165775;

    public static int dp315h = 2131165776;

    public static int dp315w = 2131165777;

    public static int dp316h = 2131165778;

    public static int dp316w = 2131165779;

    public static int dp317h = 2131165780;

    public static int dp317w = 2131165781;

    public static int dp318h = 2131165782;

    public static int dp318w = 2131165783;

    public static int dp319h = 2131165784;

    public static int dp319w = 2131165785;

    public static int dp31h = 2131165786;

    public static int dp31w = 2131165787;

    public static int dp320h = 2131165788;

    public static int dp320w = 2131165789;

    public static int dp321h = 2131165790;

    public static int dp321w = 2131165791;

    public static int dp322h = 2131165792;

    public static int dp322w = 2131165793;

    public static int dp323h = 2131165794;

    public static int dp323w = 2131165795;

    public static int dp324h = 2131165796;

    public static int dp324w = 2131165797;

    public static int dp325h = 2131165798;

    public static int dp325w = 2131165799;

    public static int dp326h = 2131165800;

    public static int dp326w = 2131165801;

    public static int dp327h = 2131165802;

    public static int dp327w = 2131165803;

    public static int dp328h = 2131165804;

    public static int dp328w = 2131165805;

    public static int dp329h = 2131165806;

    public static int dp329w = 2131165807;

    public static int dp32h = 2131165808;

    public static int dp32w = 2131165809;

    public static int dp330h = 2131165810;

    public static int dp330w = 2131165811;

    public static int dp331h = 2131165812;

    public static int dp331w = 2131165813;

    public static int dp332h = 2131165814;

    public static int dp332w = 2131165815;

    public static int dp333h = 2131165816;

    public static int dp333w = 2131165817;

    public static int dp334h = 2131165818;

    public static int dp334w = 2131165819;

    public static int dp335h = 2131165820;

    public static int dp335w = 2131165821;

    public static int dp336h = 2131165822;

    public static int dp336w = 2131165823;

    public static int dp337h = 2131165824;

    public static int dp337w = 2131165825;

    public static int dp338h = 2131165826;

    public static int dp338w = 2131165827;

    public static int dp339h = 2131165828;

    public static int dp339w = 2131165829;

    public static int dp33h = 2131165830;

    public static int dp33w = 2131165831;

    public static int dp340h = 2131165832;

    public static int dp340w = 2131165833;

    public static int dp341h = 2131165834;

    public static int dp341w = 2131165835;

    public static int dp342h = 2131165836;

    public static int dp342w = 2131165837;

    public static int dp343h = 2131165838;

    public static int dp343w = 2131165839;

    public static int dp344h = 2131165840;

    public static int dp344w = 2131165841;

    public static int dp345h = 2131165842;

    public static int dp345w = 2131165843;

    public static int dp346h = 2131165844;

    public static int dp346w = 2131165845;

    public static int dp347h = 2131165846;

    public static int dp347w = 2131165847;

    public static int dp348h = 2131165848;

    public static int dp348w = 2131165849;

    public static int dp349h = 2131165850;

    public static int dp349w = 2131165851;

    public static int dp34h = 2131165852;

    public static int dp34w = 2131165853;

    public static int dp350h = 2131165854;

    public static int dp350w = 2131165855;

    public static int dp351h = 2131165856;

    public static int dp351w = 2131165857;

    public static int dp352h = 2131165858;

    public static int dp352w = 2131165859;

    public static int dp353h = 2131165860;

    public static int dp353w = 2131165861;

    public static int dp354h = 2131165862;

    public static int dp354w = 2131165863;

    public static int dp355h = 2131165864;

    public static int dp355w = 2131165865;

    public static int dp356h = 2131165866;

    public static int dp356w = 2131165867;

    public static int dp357h = 2131165868;

    public static int dp357w = 2131165869;

    public static int dp358h = 2131165870;

    public static int dp358w = 2131165871;

    public static int dp359h = 2131165872;

    public static int dp359w = 2131165873;

    public static int dp35h = 2131165874;

    public static int dp35w = 2131165875;

    public static int dp360h = 2131165876;

    public static int dp360w = 2131165877;

    public static int dp361h = 2131165878;

    public static int dp361w = 2131165879;

    public static int dp362h = 2131165880;

    public static int dp362w = 2131165881;

    public static int dp363h = 2131165882;

    public static int dp363w = 2131165883;

    public static int dp364h = 2131165884;

    public static int dp364w = 2131165885;

    public static int dp365h = 2131165886;

    public static int dp365w = 2131165887;

    public static int dp366h = 2131165888;

    public static int dp366w = 2131165889;

    public static int dp367h = 2131165890;

    public static int dp367w = 2131165891;

    public static int dp368h = 2131165892;

    public static int dp368w = 2131165893;

    public static int dp369h = 2131165894;

    public static int dp369w = 2131165895;

    public static int dp36h = 2131165896;

    public static int dp36w = 2131165897;

    public static int dp370h = 2131165898;

    public static int dp370w = 2131165899;

    public static int dp371h = 2131165900;

    public static int dp371w = 2131165901;

    public static int dp372h = 2131165902;

    public static int dp372w = 2131165903;

    public static int dp373h = 2131165904;

    public static int dp373w = 2131165905;

    public static int dp374h = 2131165906;

    public static int dp374w = 2131165907;

    public static int dp375h = 2131165908;

    public static int dp375w = 2131165909;

    public static int dp376h = 2131165910;

    public static int dp376w = 2131165911;

    public static int dp377h = 2131165912;

    public static int dp377w = 2131165913;

    public static int dp378h = 2131165914;

    public static int dp378w = 2131165915;

    public static int dp379h = 2131165916;

    public static int dp379w = 2131165917;

    public static int dp37h = 2131165918;

    public static int dp37w = 2131165919;

    public static int dp380h = 2131165920;

    public static int dp380w = 2131165921;

    public static int dp381h = 2131165922;

    public static int dp381w = 2131165923;

    public static int dp382h = 2131165924;

    public static int dp382w = 2131165925;

    public static int dp383h = 2131165926;

    public static int dp383w = 2131165927;

    public static int dp384h = 2131165928;

    public static int dp384w = 2131165929;

    public static int dp385h = 2131165930;

    public static int dp385w = 2131165931;

    public static int dp386h = 2131165932;

    public static int dp386w = 2131165933;

    public static int dp387h = 2131165934;

    public static int dp387w = 2131165935;

    public static int dp388h = 2131165936;

    public static int dp388w = 2131165937;

    public static int dp389h = 2131165938;

    public static int dp389w = 2131165939;

    public static int dp38h = 2131165940;

    public static int dp38w = 2131165941;

    public static int dp390h = 2131165942;

    public static int dp390w = 2131165943;

    public static int dp391h = 2131165944;

    public static int dp391w = 2131165945;

    public static int dp392h = 2131165946;

    public static int dp392w = 2131165947;

    public static int dp393h = 2131165948;

    public static int dp393w = 2131165949;

    public static int dp394h = 2131165950;

    public static int dp394w = 2131165951;

    public static int dp395h = 2131165952;

    public static int dp395w = 2131165953;

    public static int dp396h = 2131165954;

    public static int dp396w = 2131165955;

    public static int dp397h = 2131165956;

    public static int dp397w = 2131165957;

    public static int dp398h = 2131165958;

    public static int dp398w = 2131165959;

    public static int dp399h = 2131165960;

    public static int dp399w = 2131165961;

    public static int dp39h = 2131165962;

    public static int dp39w = 2131165963;

    public static int dp3h = 2131165964;

    public static int dp3w = 2131165965;

    public static int dp400h = 2131165966;

    public static int dp400w = 2131165967;

    public static int dp401h = 2131165968;

    public static int dp401w = 2131165969;

    public static int dp402h = 2131165970;

    public static int dp402w = 2131165971;

    public static int dp403h = 2131165972;

    public static int dp403w = 2131165973;

    public static int dp404h = 2131165974;

    public static int dp404w = 2131165975;

    public static int dp405h = 2131165976;

    public static int dp405w = 2131165977;

    public static int dp406h = 2131165978;

    public static int dp406w = 2131165979;

    public static int dp407h = 2131165980;

    public static int dp407w = 2131165981;

    public static int dp408h = 2131165982;

    public static int dp408w = 2131165983;

    public static int dp409h = 2131165984;

    public static int dp409w = 2131165985;

    public static int dp40h = 2131165986;

    public static int dp40w = 2131165987;

    public static int dp410h = 2131165988;

    public static int dp410w = 2131165989;

    public static int dp411h = 2131165990;

    public static int dp411w = 2131165991;

    public static int dp412h = 2131165992;

    public static int dp412w = 2131165993;

    public static int dp413h = 2131165994;

    public static int dp413w = 2131165995;

    public static int dp414h = 2131165996;

    public static int dp414w = 2131165997;

    public static int dp415h = 2131165998;

    public static int dp415w = 2131165999;

    public static int dp416h = 2131166000;

    public static int dp416w = 2131166001;

    public static int dp417h = 2131166002;

    public static int dp417w = 2131166003;

    public static int dp418h = 2131166004;

    public static int dp418w = 2131166005;

    public static int dp419h = 2131166006;

    public static int dp419w = 2131166007;

    public static int dp41h = 2131166008;

    public static int dp41w = 2131166009;

    public static int dp420h = 2131166010;

    public static int dp420w = 2131166011;

    public static int dp421h = 2131166012;

    public static int dp421w = 2131166013;

    public static int dp422h = 2131166014;

    public static int dp422w = 2131166015;

    public static int dp423h = 2131166016;

    public static int dp423w = 2131166017;

    public static int dp424h = 2131166018;

    public static int dp424w = 2131166019;

    public static int dp425h = 2131166020;

    public static int dp425w = 2131166021;

    public static int dp426h = 2131166022;

    public static int dp426w = 2131166023;

    public static int dp427h = 2131166024;

    public static int dp427w = 2131166025;

    public static int dp428h = 2131166026;

    public static int dp428w = 2131166027;

    public static int dp429h = 2131166028;

    public static int dp429w = 2131166029;

    public static int dp42h = 2131166030;

    public static int dp42w = 2131166031;

    public static int dp430h = 2131166032;

    public static int dp430w = 2131166033;

    public static int dp431h = 2131166034;

    public static int dp431w = 2131166035;

    public static int dp432h = 2131166036;

    public static int dp432w = 2131166037;

    public static int dp433h = 2131166038;

    public static int dp433w = 2131166039;

    public static int dp434h = 2131166040;

    public static int dp434w = 2131166041;

    public static int dp435h = 2131166042;

    public static int dp435w = 2131166043;

    public static int dp436h = 2131166044;

    public static int dp436w = 2131166045;

    public static int dp437h = 2131166046;

    public static int dp437w = 2131166047;

    public static int dp438h = 2131166048;

    public static int dp438w = 2131166049;

    public static int dp439h = 2131166050;

    public static int dp439w = 2131166051;

    public static int dp43h = 2131166052;

    public static int dp43w = 2131166053;

    public static int dp440h = 2131166054;

    public static int dp440w = 2131166055;

    public static int dp441h = 2131166056;

    public static int dp441w = 2131166057;

    public static int dp442h = 2131166058;

    public static int dp442w = 2131166059;

    public static int dp443h = 2131166060;

    public static int dp443w = 2131166061;

    public static int dp444h = 2131166062;

    public static int dp444w = 2131166063;

    public static int dp445h = 2131166064;

    public static int dp445w = 2131166065;

    public static int dp446h = 2131166066;

    public static int dp446w = 2131166067;

    public static int dp447h = 2131166068;

    public static int dp447w = 2131166069;

    public static int dp448h = 2131166070;

    public static int dp448w = 2131166071;

    public static int dp449h = 2131166072;

    public static int dp449w = 2131166073;

    public static int dp44h = 2131166074;

    public static int dp44w = 2131166075;

    public static int dp450h = 2131166076;

    public static int dp450w = 2131166077;

    public static int dp451h = 2131166078;

    public static int dp451w = 2131166079;

    public static int dp452h = 2131166080;

    public static int dp452w = 2131166081;

    public static int dp453h = 2131166082;

    public static int dp453w = 2131166083;

    public static int dp454h = 2131166084;

    public static int dp454w = 2131166085;

    public static int dp455h = 2131166086;

    public static int dp455w = 2131166087;

    public static int dp456h = 2131166088;

    public static int dp456w = 2131166089;

    public static int dp457h = 2131166090;

    public static int dp457w = 2131166091;

    public static int dp458h = 2131166092;

    public static int dp458w = 2131166093;

    public static int dp459h = 2131166094;

    public static int dp459w = 2131166095;

    public static int dp45h = 2131166096;

    public static int dp45w = 2131166097;

    public static int dp460h = 2131166098;

    public static int dp460w = 2131166099;

    public static int dp461h = 2131166100;

    public static int dp461w = 2131166101;

    public static int dp462h = 2131166102;

    public static int dp462w = 2131166103;

    public static int dp463h = 2131166104;

    public static int dp463w = 2131166105;

    public static int dp464h = 2131166106;

    public static int dp464w = 2131166107;

    public static int dp465h = 2131166108;

    public static int dp465w = 2131166109;

    public static int dp466h = 2131166110;

    public static int dp466w = 2131166111;

    public static int dp467h = 2131166112;

    public static int dp467w = 2131166113;

    public static int dp468h = 2131166114;

    public static int dp468w = 2131166115;

    public static int dp469h = 2131166116;

    public static int dp469w = 2131166117;

    public static int dp46h = 2131166118;

    public static int dp46w = 2131166119;

    public static int dp470h = 2131166120;

    public static int dp470w = 2131166121;

    public static int dp471h = 2131166122;

    public static int dp471w = 2131166123;

    public static int dp472h = 2131166124;

    public static int dp472w = 2131166125;

    public static int dp473h = 2131166126;

    public static int dp473w = 2131166127;

    public static int dp474h = 2131166128;

    public static int dp474w = 2131166129;

    public static int dp475h = 2131166130;

    public static int dp475w = 2131166131;

    public static int dp476h = 2131166132;

    public static int dp476w = 2131166133;

    public static int dp477h = 2131166134;

    public static int dp477w = 2131166135;

    public static int dp478h = 2131166136;

    public static int dp478w = 2131166137;

    public static int dp479h = 2131166138;

    public static int dp479w = 2131166139;

    public static int dp47h = 2131166140;

    public static int dp47w = 2131166141;

    public static int dp480h = 2131166142;

    public static int dp480w = 2131166143;

    public static int dp481h = 2131166144;

    public static int dp481w = 2131166145;

    public static int dp482h = 2131166146;

    public static int dp482w = 2131166147;

    public static int dp483h = 2131166148;

    public static int dp483w = 2131166149;

    public static int dp484h = 2131166150;

    public static int dp484w = 2131166151;

    public static int dp485h = 2131166152;

    public static int dp485w = 2131166153;

    public static int dp486h = 2131166154;

    public static int dp486w = 2131166155;

    public static int dp487h = 2131166156;

    public static int dp487w = 2131166157;

    public static int dp488h = 2131166158;

    public static int dp488w = 2131166159;

    public static int dp489h = 2131166160;

    public static int dp489w = 2131166161;

    public static int dp48h = 2131166162;

    public static int dp48w = 2131166163;

    public static int dp490h = 2131166164;

    public static int dp490w = 2131166165;

    public static int dp491h = 2131166166;

    public static int dp491w = 2131166167;

    public static int dp492h = 2131166168;

    public static int dp492w = 2131166169;

    public static int dp493h = 2131166170;

    public static int dp493w = 2131166171;

    public static int dp494h = 2131166172;

    public static int dp494w = 2131166173;

    public static int dp495h = 2131166174;

    public static int dp495w = 2131166175;

    public static int dp496h = 2131166176;

    public static int dp496w = 2131166177;

    public static int dp497h = 2131166178;

    public static int dp497w = 2131166179;

    public static int dp498h = 2131166180;

    public static int dp498w = 2131166181;

    public static int dp499h = 2131166182;

    public static int dp499w = 2131166183;

    public static int dp49h = 2131166184;

    public static int dp49w = 2131166185;

    public static int dp4h = 2131166186;

    public static int dp4w = 2131166187;

    public static int dp500h = 2131166188;

    public static int dp500w = 2131166189;

    public static int dp501h = 2131166190;

    public static int dp501w = 2131166191;

    public static int dp502h = 2131166192;

    public static int dp502w = 2131166193;

    public static int dp503h = 2131166194;

    public static int dp503w = 2131166195;

    public static int dp504h = 2131166196;

    public static int dp504w = 2131166197;

    public static int dp505h = 2131166198;

    public static int dp505w = 2131166199;

    public static int dp506h = 2131166200;

    public static int dp506w = 2131166201;

    public static int dp507h = 2131166202;

    public static int dp507w = 2131166203;

    public static int dp508h = 2131166204;

    public static int dp508w = 2131166205;

    public static int dp509h = 2131166206;

    public static int dp509w = 2131166207;

    public static int dp50h = 2131166208;

    public static int dp50w = 2131166209;

    public static int dp510h = 2131166210;

    public static int dp510w = 2131166211;

    public static int dp51h = 2131166212;

    public static int dp51w = 2131166213;

    public static int dp52h = 2131166214;

    public static int dp52w = 2131166215;

    public static int dp53h = 2131166216;

    public static int dp53w = 2131166217;

    public static int dp54h = 2131166218;

    public static int dp54w = 2131166219;

    public static int dp55h = 2131166220;

    public static int dp55w = 2131166221;

    public static int dp56h = 2131166222;

    public static int dp56w = 2131166223;

    public static int dp57h = 2131166224;

    public static int dp57w = 2131166225;

    public static int dp58h = 2131166226;

    public static int dp58w = 2131166227;

    public static int dp59h = 2131166228;

    public static int dp59w = 2131166229;

    public static int dp5h = 2131166230;

    public static int dp5w = 2131166231;

    public static int dp60h = 2131166232;

    public static int dp60w = 2131166233;

    public static int dp61h = 2131166234;

    public static int dp61w = 2131166235;

    public static int dp62h = 2131166236;

    public static int dp62w = 2131166237;

    public static int dp63h = 2131166238;

    public static int dp63w = 2131166239;

    public static int dp64h = 2131166240;

    public static int dp64w = 2131166241;

    public static int dp65h = 2131166242;

    public static int dp65w = 2131166243;

    public static int dp66h = 2131166244;

    public static int dp66w = 2131166245;

    public static int dp67h = 2131166246;

    public static int dp67w = 2131166247;

    public static int dp68h = 2131166248;

    public static int dp68w = 2131166249;

    public static int dp69h = 2131166250;

    public static int dp69w = 2131166251;

    public static int dp6h = 2131166252;

    public static int dp6w = 2131166253;

    public static int dp70h = 2131166254;

    public static int dp70w = 2131166255;

    public static int dp71h = 2131166256;

    public static int dp71w = 2131166257;

    public static int dp72h = 2131166258;

    public static int dp72w = 2131166259;

    public static int dp73h = 2131166260;

    public static int dp73w = 2131166261;

    public static int dp74h = 2131166262;

    public static int dp74w = 2131166263;

    public static int dp75h = 2131166264;

    public static int dp75w = 2131166265;

    public static int dp76h = 2131166266;

    public static int dp76w = 2131166267;

    public static int dp77h = 2131166268;

    public static int dp77w = 2131166269;

    public static int dp78h = 2131166270;

    public static int dp78w = 2131166271;

    public static int dp79h = 2131166272;

    public static int dp79w = 2131166273;

    public static int dp7h = 2131166274;

    public static int dp7w = 2131166275;

    public static int dp80h = 2131166276;

    public static int dp80w = 2131166277;

    public static int dp81h = 2131166278;

    public static int dp81w = 2131166279;

    public static int dp82h = 2131166280;

    public static int dp82w = 2131166281;

    public static int dp83h = 2131166282;

    public static int dp83w = 2131166283;

    public static int dp84h = 2131166284;

    public static int dp84w = 2131166285;

    public static int dp85h = 2131166286;

    public static int dp85w = 2131166287;

    public static int dp86h = 2131166288;

    public static int dp86w = 2131166289;

    public static int dp87h = 2131166290;

    public static int dp87w = 2131166291;

    public static int dp88h = 2131166292;

    public static int dp88w = 2131166293;

    public static int dp89h = 2131166294;

    public static int dp89w = 2131166295;

    public static int dp8h = 2131166296;

    public static int dp8w = 2131166297;

    public static int dp90h = 2131166298;

    public static int dp90w = 2131166299;

    public static int dp91h = 2131166300;

    public static int dp91w = 2131166301;

    public static int dp92h = 2131166302;

    public static int dp92w = 2131166303;

    public static int dp93h = 2131166304;

    public static int dp93w = 2131166305;

    public static int dp94h = 2131166306;

    public static int dp94w = 2131166307;

    public static int dp95h = 2131166308;

    public static int dp95w = 2131166309;

    public static int dp96h = 2131166310;

    public static int dp96w = 2131166311;

    public static int dp97h = 2131166312;

    public static int dp97w = 2131166313;

    public static int dp98h = 2131166314;

    public static int dp98w = 2131166315;

    public static int dp99h = 2131166316;

    public static int dp99w = 2131166317;

    public static int dp9h = 2131166318;

    public static int dp9w = 2131166319;

    public static int sp1 = 2131166414;

    public static int sp10 = 2131166415;

    public static int sp10_5 = 2131166416;

    public static int sp11 = 2131166417;

    public static int sp11_5 = 2131166418;

    public static int sp12 = 2131166419;

    public static int sp12_5 = 2131166420;

    public static int sp13 = 2131166421;

    public static int sp13_5 = 2131166422;

    public static int sp14 = 2131166423;

    public static int sp14_5 = 2131166424;

    public static int sp15 = 2131166425;

    public static int sp15_5 = 2131166426;

    public static int sp16 = 2131166427;

    public static int sp16_5 = 2131166428;

    public static int sp17 = 2131166429;

    public static int sp17_5 = 2131166430;

    public static int sp18 = 2131166431;

    public static int sp18_5 = 2131166432;

    public static int sp19 = 2131166433;

    public static int sp19_5 = 2131166434;

    public static int sp1_5 = 2131166435;

    public static int sp2 = 2131166436;

    public static int sp20 = 2131166437;

    public static int sp20_5 = 2131166438;

    public static int sp21 = 2131166439;

    public static int sp21_5 = 2131166440;

    public static int sp22 = 2131166441;

    public static int sp22_5 = 2131166442;

    public static int sp23 = 2131166443;

    public static int sp23_5 = 2131166444;

    public static int sp24 = 2131166445;

    public static int sp24_5 = 2131166446;

    public static int sp25 = 2131166447;

    public static int sp25_5 = 2131166448;

    public static int sp26 = 2131166449;

    public static int sp26_5 = 2131166450;

    public static int sp27 = 2131166451;

    public static int sp27_5 = 2131166452;

    public static int sp28 = 2131166453;

    public static int sp28_5 = 2131166454;

    public static int sp29 = 2131166455;

    public static int sp29_5 = 2131166456;

    public static int sp2_5 = 2131166457;

    public static int sp3 = 2131166458;

    public static int sp30 = 2131166459;

    public static int sp30_5 = 2131166460;

    public static int sp31 = 2131166461;

    public static int sp31_5 = 2131166462;

    public static int sp32 = 2131166463;

    public static int sp32_5 = 2131166464;

    public static int sp33 = 2131166465;

    public static int sp33_5 = 2131166466;

    public static int sp34 = 2131166467;

    public static int sp34_5 = 2131166468;

    public static int sp35 = 2131166469;

    public static int sp35_5 = 2131166470;

    public static int sp36 = 2131166471;

    public static int sp36_5 = 2131166472;

    public static int sp37 = 2131166473;

    public static int sp37_5 = 2131166474;

    public static int sp38 = 2131166475;

    public static int sp38_5 = 2131166476;

    public static int sp39 = 2131166477;

    public static int sp39_5 = 2131166478;

    public static int sp3_5 = 2131166479;

    public static int sp4 = 2131166480;

    public static int sp40 = 2131166481;

    public static int sp40_5 = 2131166482;

    public static int sp41 = 2131166483;

    public static int sp41_5 = 2131166484;

    public static int sp42 = 2131166485;

    public static int sp42_5 = 2131166486;

    public static int sp43 = 2131166487;

    public static int sp43_5 = 2131166488;

    public static int sp44 = 2131166489;

    public static int sp44_5 = 2131166490;

    public static int sp45 = 2131166491;

    public static int sp45_5 = 2131166492;

    public static int sp46 = 2131166493;

    public static int sp46_5 = 2131166494;

    public static int sp47 = 2131166495;

    public static int sp47_5 = 2131166496;

    public static int sp48 = 2131166497;

    public static int sp48_5 = 2131166498;

    public static int sp49 = 2131166499;

    public static int sp49_5 = 2131166500;

    public static int sp4_5 = 2131166501;

    public static int sp5 = 2131166502;

    public static int sp50 = 2131166503;

    public static int sp5_5 = 2131166504;

    public static int sp6 = 2131166505;

    public static int sp6_5 = 2131166506;

    public static int sp7 = 2131166507;

    public static int sp7_5 = 2131166508;

    public static int sp8 = 2131166509;

    public static int sp8_5 = 2131166510;

    public static int sp9 = 2131166511;

    public static int sp9_5 = 2131166512;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_coupons = 2131230895;

    public static int alert_merchant = 2131230896;

    public static int alert_user = 2131230897;

    public static int app_logo = 2131230898;

    public static int arrow_yellow = 2131230899;

    public static int article_details_screen = 2131230900;

    public static int back_arrow_yy = 2131230911;

    public static int background_cashback_card = 2131230912;

    public static int background_offers_card = 2131230913;

    public static int background_withdraw_the_amount_card = 2131230914;

    public static int bank_icon_merchant = 2131230915;

    public static int baseline_favorite = 2131230916;

    public static int baseline_star_outline = 2131230917;

    public static int baseline_unfavorite = 2131230918;

    public static int bc_cashback_offer_item = 2131230919;

    public static int bc_number_pad_cashback = 2131230920;

    public static int bc_number_pad_cashback_new = 2131230921;

    public static int bc_number_pad_invoice_number = 2131230922;

    public static int bc_number_pad_invoice_number_with_top = 2131230923;

    public static int bc_number_pad_withdrawal = 2131230924;

    public static int bc_number_pad_withdrawal_new = 2131230925;

    public static int bc_dorverel_gifts = 2131230926;

    public static int bg_shadow = 2131230927;

    public static int birthday_background = 2131230928;

    public static int bold_bg = 2131230929;

    public static int bottom_nav_color = 2131230930;

    public static int business_info_frame = 2131230939;

    public static int button_block_border_corner = 2131230940;

    public static int button_yallow = 2131230941;

    public static int call_icon_delivery = 2131230942;

    public static int category_placeholder = 2131230943;

    public static int category_selected = 2131230944;

    public static int category_unselected = 2131230945;

    public static int circle_white = 2131230946;

    public static int circle_white_strock = 2131230947;

    public static int circle_white_without_stroke = 2131230948;

    public static int circle_without_border = 2131230949;

    public static int circle_yallow = 2131230950;

    public static int compare_button_bg = 2131230993;

    public static int compare_first_place_bg = 2131230994;

    public static int compare_place_bg = 2131230995;

    public static int compare_second_place_bg = 2131230996;

    public static int contract_delivery = 2131230999;

    public static int copy_merchant = 2131231000;

    public static int currency_bg = 2131231009;

    public static int date_box_active_bg = 2131231010;

    public static int date_box_bg = 2131231011;

    public static int date_box_un_active_bg = 2131231012;

    public static int delivery_details_profile = 2131231013;

    public static int disable_button_bg = 2131231014;

    public static int discount_bg = 2131231015;

    public static int discount_red = 2131231016;

    public static int documents_merchant = 2131231017;

    public static int edit_square_48px = 2131231018;

    public static int edit_text_bg = 2131231019;

    public static int egypt_flag = 2131231020;

    public static int ellipse_icon_whatsapp = 2131231021;

    public static int ellipse_settings_share = 2131231022;

    public static int food_rating_bar_full = 2131231104;

    public static int food_ratingbar_full_empty = 2131231105;

    public static int food_ratingbar_full_filled = 2131231106;

    public static int frame_settings = 2131231107;

    public static int frame_dorverel = 2131231108;

    public static int general_place_bg = 2131231109;

    public static int gift_bg = 2131231110;

    public static int google_hangouts = 2131231120;

    public static int green_progress_drawable = 2131231123;

    public static int guest_button_bg = 2131231124;

    public static int home_notice_gift = 2131231135;

    public static int home_notice_message = 2131231136;

    public static int home_notices_elements = 2131231137;

    public static int ic_add = 2131231138;

    public static int ic_add_image = 2131231139;

    public static int ic_alert = 2131231140;

    public static int ic_arrow_back = 2131231141;

    public static int ic_arrow_bottom = 2131231142;

    public static int ic_arrow_right = 2131231143;

    public static int ic_back = 2131231144;

    public static int ic_baseline_arrow_drop_down_24 = 2131231145;

    public static int ic_baseline_keyboard_arrow_left_24 = 2131231146;

    public static int ic_calendar = 2131231147;

    public static int ic_call_delivery = 2131231154;

    public static int ic_call_phone = 2131231155;

    public static int ic_call_place_home = 2131231156;

    public static int ic_cancel_order_step = 2131231157;

    public static int ic_car = 2131231158;

    public static int ic_care = 2131231159;

    public static int ic_cart_cashback = 2131231160;

    public static int ic_cart_menu = 2131231161;

    public static int ic_cart_nav_bottom = 2131231162;

    public static int ic_cashback = 2131231163;

    public static int ic_cashback_copoun = 2131231164;

    public static int ic_cashback_coupon_balance = 2131231165;

    public static int ic_change = 2131231166;

    public static int ic_check_withdrawn = 2131231167;

    public static int ic_checkcircle = 2131231168;

    public static int ic_checked_step = 2131231169;

    public static int ic_circle_blue = 2131231170;

    public static int ic_circle_wrong = 2131231171;

    public static int ic_clock_merchant_home = 2131231172;

    public static int ic_close = 2131231173;

    public static int ic_close_white = 2131231174;

    public static int ic_compare = 2131231179;

    public static int ic_confirm_yellow = 2131231180;

    public static int ic_contract = 2131231181;

    public static int ic_copy_text = 2131231182;

    public static int ic_date_icon = 2131231183;

    public static int ic_delete = 2131231184;

    public static int ic_delete_offer = 2131231185;

    public static int ic_delete_trash = 2131231186;

    public static int ic_delivered_step = 2131231187;

    public static int ic_delivery = 2131231188;

    public static int ic_delivery_payment_merchant = 2131231189;

    public static int ic_disable = 2131231190;

    public static int ic_discount = 2131231191;

    public static int ic_discount_merchant_home = 2131231192;

    public static int ic_edit = 2131231193;

    public static int ic_edit_merchant_home = 2131231194;

    public static int ic_edit_note = 2131231195;

    public static int ic_egypt_flag = 2131231196;

    public static int ic_email = 2131231197;

    public static int ic_empty_star = 2131231198;

    public static int ic_enable = 2131231199;

    public static int ic_eye_closed = 2131231200;

    public static int ic_eye_opened = 2131231201;

    public static int ic_facebook = 2131231202;

    public static int ic_facebook_ios = 2131231203;

    public static int ic_facebook_logo = 2131231204;

    public static int ic_facebook_white = 2131231205;

    public static int ic_favort_active = 2131231206;

    public static int ic_favort_not_active = 2131231207;

    public static int ic_food_ratingbar_full_empty = 2131231208;

    public static int ic_food_ratingbar_full_filled = 2131231209;

    public static int ic_full_star = 2131231210;

    public static int ic_gift_box = 2131231211;

    public static int ic_google = 2131231212;

    public static int ic_google_ios = 2131231213;

    public static int ic_hand_and_credit = 2131231214;

    public static int ic_hart = 2131231215;

    public static int ic_heart = 2131231216;

    public static int ic_heart_favorite_place = 2131231217;

    public static int ic_history_wallet = 2131231218;

    public static int ic_home = 2131231219;

    public static int ic_home_nav_bottom = 2131231220;

    public static int ic_home_yellow = 2131231221;

    public static int ic_home_zon = 2131231222;

    public static int ic_image_merchant_home = 2131231223;

    public static int ic_jeddah = 2131231224;

    public static int ic_lang = 2131231225;

    public static int ic_langauge = 2131231226;

    public static int ic_language = 2131231227;

    public static int ic_launcher_background = 2131231228;

    public static int ic_launcher_foreground = 2131231229;

    public static int ic_location = 2131231230;

    public static int ic_location_alert = 2131231231;

    public static int ic_location_merchant_home = 2131231232;

    public static int ic_location_place = 2131231233;

    public static int ic_location_yelllow = 2131231234;

    public static int ic_location_yellow = 2131231235;

    public static int ic_log_dark = 2131231236;

    public static int ic_log_yellow = 2131231237;

    public static int ic_logo_word = 2131231238;

    public static int ic_logo_word_yellow = 2131231239;

    public static int ic_logout_place_view = 2131231240;

    public static int ic_minus = 2131231241;

    public static int ic_mony_yellow = 2131231242;

    public static int ic_navigation = 2131231243;

    public static int ic_no_star = 2131231244;

    public static int ic_noticiation = 2131231245;

    public static int ic_noticiation_with_dot = 2131231246;

    public static int ic_notification = 2131231247;

    public static int ic_notification_alert = 2131231248;

    public static int ic_notification_place = 2131231249;

    public static int ic_notifications_active = 2131231250;

    public static int ic_notifications_merchant = 2131231251;

    public static int ic_number_pad_top_cashback = 2131231252;

    public static int ic_number_pad_top_invoice = 2131231253;

    public static int ic_number_pad_top_withdrawal = 2131231254;

    public static int ic_offer = 2131231255;

    public static int ic_offers = 2131231256;

    public static int ic_orders_nav_bottom = 2131231257;

    public static int ic_payment_online = 2131231261;

    public static int ic_person = 2131231262;

    public static int ic_phone_merchant_home = 2131231263;

    public static int ic_phone_number_yellow = 2131231264;

    public static int ic_play_store = 2131231265;

    public static int ic_plus_add_offer = 2131231266;

    public static int ic_plus_cart = 2131231267;

    public static int ic_png_close = 2131231268;

    public static int ic_pre_order = 2131231269;

    public static int ic_preparing_step = 2131231270;

    public static int ic_print_delivery = 2131231271;

    public static int ic_products = 2131231272;

    public static int ic_profile = 2131231273;

    public static int ic_qrcode_scan_merchant_home = 2131231274;

    public static int ic_question_mark = 2131231275;

    public static int ic_rate_off = 2131231276;

    public static int ic_rate_on = 2131231277;

    public static int ic_rate_dorverel = 2131231278;

    public static int ic_ready_step = 2131231279;

    public static int ic_receipt = 2131231280;

    public static int ic_reome_image = 2131231281;

    public static int ic_replace_black = 2131231282;

    public static int ic_replace_yellow = 2131231283;

    public static int ic_saudi_flag = 2131231284;

    public static int ic_scan_barcode = 2131231285;

    public static int ic_search = 2131231286;

    public static int ic_search2 = 2131231287;

    public static int ic_search_new = 2131231288;

    public static int ic_setting = 2131231289;

    public static int ic_setting_nav_bottom = 2131231290;

    public static int ic_setting_zon = 2131231291;

    public static int ic_share = 2131231292;

    public static int ic_share_bill = 2131231293;

    public static int ic_share_delivery = 2131231294;

    public static int ic_share_settings = 2131231295;

    public static int ic_space = 2131231296;

    public static int ic_spinner_down_arrow = 2131231297;

    public static int ic_star = 2131231298;

    public static int ic_star_half_merchant_home = 2131231299;

    public static int ic_star_review = 2131231300;

    public static int ic_support = 2131231301;

    public static int ic_terms_conditions = 2131231302;

    public static int ic_think = 2131231303;

    public static int ic_ticket_discount = 2131231304;

    public static int ic_time = 2131231305;

    public static int ic_time_yellow = 2131231306;

    public static int ic_tow_arrow_bottom = 2131231307;

    public static int ic_transfer_wallet = 2131231308;

    public static int ic_true_sign = 2131231309;

    public static int ic_unlock_merchant_home = 2131231310;

    public static int ic_update_button = 2131231311;

    public static int ic_update_logo_app = 2131231312;

    public static int ic_update_lunch = 2131231313;

    public static int ic_update_now_button = 2131231314;

    public static int ic_viewer = 2131231315;

    public static int ic_visa = 2131231316;

    public static int ic_wallet = 2131231317;

    public static int ic_wallet_nav_bottom = 2131231318;

    public static int ic_wallet_zon = 2131231319;

    public static int ic_whats_app = 2131231320;

    public static int ic_whats_app_white = 2131231321;

    public static int ic_whats_app_yellow = 2131231322;

    public static int ic_whatsapp = 2131231323;

    public static int ic_whatsapp2 = 2131231324;

    public static int ic_whatsapp_circle = 2131231325;

    public static int ic_whatsapp_login = 2131231326;

    public static int ic_whatsapp_place_home = 2131231327;

    public static int ic_whatsapp_yellow = 2131231328;

    public static int ic_white_circle = 2131231329;

    public static int ic_dorverel_blue = 2131231330;

    public static int ic_dorverel_gifts = 2131231331;

    public static int ic_dorverel_logo = 2131231332;

    public static int ic_dorverel_yellow = 2131231333;

    public static int ico_home = 2131231334;

    public static int ico_profile = 2131231335;

    public static int icon_arrow_down = 2131231336;

    public static int icon_arrow_left = 2131231337;

    public static int icon_arrow_up = 2131231338;

    public static int icon_call = 2131231340;

    public static int icon_delete_number_pad = 2131231341;

    public static int icon_directions = 2131231342;

    public static int icon_down_figma = 2131231343;

    public static int icon_menu = 2131231344;

    public static int icon_up_figma = 2131231346;

    public static int icon_website = 2131231347;

    public static int icon_whatsapp = 2131231348;

    public static int id_card_delivery = 2131231349;

    public static int image_location_permissions_all_time = 2131231350;

    public static int image_notification_permissions_enable = 2131231351;

    public static int image_pause_app_activity_disable = 2131231352;

    public static int language_view_bg = 2131231361;

    public static int madena_image = 2131231362;

    public static int menu_item_image = 2131231439;

    public static int merchantscreenheader = 2131231440;

    public static int no_profile_picture = 2131231450;

    public static int offer_details_label = 2131231464;

    public static int offer_image = 2131231465;

    public static int offer_off_bg = 2131231466;

    public static int offer_price_label = 2131231467;

    public static int offer_tag_background = 2131231468;

    public static int offer_tag_gradiant = 2131231469;

    public static int partner_offer_bg = 2131231470;

    public static int pause_merchant = 2131231471;

    public static int payment_card_merchant = 2131231472;

    public static int pin_svgrepo_com = 2131231473;

    public static int place_holder_dorverel_gift = 2131231474;

    public static int price_percent_label = 2131231479;

    public static int product_unavailable_ic = 2131231480;

    public static int profile_bg = 2131231481;

    public static int rating_bar_drawable = 2131231487;

    public static int resturant2_placeholder = 2131231488;

    public static int resturant3_placeholder = 2131231489;

    public static int resturant_placeholder = 2131231490;

    public static int review_corner_bg = 2131231491;

    public static int round_search = 2131231494;

    public static int saudi_arabia_flag = 2131231495;

    public static int secondry_butn = 2131231496;

    public static int secondry_button = 2131231497;

    public static int settings_bg = 2131231498;

    public static int settings_menu_android_rate = 2131231499;

    public static int settings_menu_contact = 2131231500;

    public static int settings_menu_gifts = 2131231501;

    public static int settings_menu_info = 2131231502;

    public static int settings_menu_language = 2131231503;

    public static int settings_menu_offers = 2131231504;

    public static int shadow_react = 2131231505;

    public static int show_document_delivery = 2131231506;

    public static int show_password_selector = 2131231507;

    public static int slider_image = 2131231508;

    public static int spinner_background = 2131231509;

    public static int spinner_background_white = 2131231510;

    public static int splash_background = 2131231511;

    public static int star_rating_bar_full = 2131231512;

    public static int stc_pay = 2131231513;

    public static int table_bg = 2131231515;

    public static int text_color_selector = 2131231517;

    public static int thumb_selector = 2131231518;

    public static int top_place_holder = 2131231521;

    public static int track_selector = 2131231522;

    public static int transaction_merchant = 2131231523;

    public static int update_app_dialog_bg = 2131231525;

    public static int user_setting_frame = 2131231526;

    public static int whatsapp_icon_delivery = 2131231528;

    public static int dorverel_logo = 2131231529;

    public static int dorverel_splash = 2131231530;
  }

  public static final class font {
    private font() {}

    public static int bahij_black = 2131296256;

    public static int bahij_bold = 2131296257;

    public static int bahij_extra_bold = 2131296258;

    public static int bahij_extra_light = 2131296259;

    public static int bahij_light = 2131296260;

    public static int bahij_plain = 2131296261;

    public static int bahij_semi_bold = 2131296262;

    public static int bahij_semi_light = 2131296263;

    public static int vazirmatn_black = 2131296265;

    public static int vazirmatn_bold = 2131296266;

    public static int vazirmatn_extra_bold = 2131296267;

    public static int vazirmatn_extra_light = 2131296268;

    public static int vazirmatn_light = 2131296269;

    public static int vazirmatn_medium = 2131296270;

    public static int vazirmatn_regular = 2131296271;

    public static int vazirmatn_semi_bold = 2131296272;

    public static int vazirmatn_thin = 2131296273;
  }

  public static final class id {
    private id() {}

    public static int LoginButton = 2131361795;

    public static int backImageView = 2131361882;

    public static int background = 2131361883;

    public static int callImagesView = 2131361907;

    public static int closeImageView = 2131361926;

    public static int contactUsTitleTextView = 2131361945;

    public static int emailImageView = 2131361988;

    public static int emailTextView = 2131361989;

    public static int enjoyTextView = 2131362002;

    public static int logoImageView = 2131362121;

    public static int newVersionTextView = 2131362140;

    public static int progress = 2131362186;

    public static int secondaryProgress = 2131362217;

    public static int telephoneTextView = 2131362269;

    public static int topBarLine = 2131362282;

    public static int updateAppView = 2131362293;

    public static int updateAppViewLayout = 2131362294;

    public static int updateNowButton = 2131362295;

    public static int welcomeTextView = 2131362309;

    public static int whatAppImageVie = 2131362311;
  }

  public static final class layout {
    private layout() {}

    public static int activity_contact_us = 2131558428;

    public static int activity_splash = 2131558429;

    public static int login_dialoug_layout = 2131558461;

    public static int update_app_layout = 2131558505;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;
  }

  public static final class raw {
    private raw() {}

    public static int alert_animation = 2131755008;

    public static int connection_error = 2131755010;

    public static int loading_animation = 2131755023;

    public static int question_mark_animation = 2131755025;

    public static int recording = 2131755026;

    public static int sad_animation = 2131755027;

    public static int dorverel_place_sound = 2131755028;

    public static int dorverel_place_sound_2 = 2131755029;
  }

  public static final class string {
    private string() {}

    public static int Average = 2131820544;

    public static int accept = 2131820572;

    public static int according_your_current_location = 2131820573;

    public static int account_name = 2131820574;

    public static int account_number = 2131820575;

    public static int active = 2131820576;

    public static int add = 2131820577;

    public static int add_ = 2131820578;

    public static int add_a_note = 2131820579;

    public static int add_a_note_des = 2131820580;

    public static int add_address_ar = 2131820581;

    public static int add_comment_text = 2131820582;

    public static int add_coupon = 2131820583;

    public static int add_delivery = 2131820584;

    public static int add_delivery_runners = 2131820585;

    public static int add_new_credit_card = 2131820586;

    public static int add_new_offer = 2131820587;

    public static int add_new_offer_price_after_validition_message = 2131820588;

    public static int add_new_place = 2131820589;

    public static int add_offer = 2131820590;

    public static int add_place = 2131820591;

    public static int add_place_button = 2131820592;

    public static int add_place_desc_ar = 2131820593;

    public static int add_place_name_ar = 2131820594;

    public static int add_please_message_value = 2131820595;

    public static int add_please_title_message = 2131820596;

    public static int add_points = 2131820597;

    public static int add_products = 2131820598;

    public static int add_rate = 2131820599;

    public static int add_review = 2131820600;

    public static int add_review_on_store = 2131820601;

    public static int add_review_text = 2131820602;

    public static int add_review_title = 2131820603;

    public static int add_shift = 2131820604;

    public static int add_to_cart = 2131820605;

    public static int add_to_favorite = 2131820606;

    public static int added = 2131820607;

    public static int additions_price = 2131820608;

    public static int address = 2131820609;

    public static int address_ar = 2131820610;

    public static int admin_dorverel = 2131820611;

    public static int after = 2131820612;

    public static int all = 2131820613;

    public static int all_places = 2131820614;

    public static int all_prices_include_15p_vat = 2131820615;

    public static int all_products = 2131820616;

    public static int all_products_ = 2131820617;

    public static int allow_service = 2131820618;

    public static int already_in_wishlist = 2131820619;

    public static int am = 2131820620;

    public static int am_custom = 2131820621;

    public static int am_without_dash = 2131820622;

    public static int and = 2131820623;

    public static int app_name = 2131820627;

    public static int app_settings = 2131820628;

    public static int apply_all_days = 2131820630;

    public static int apply_code = 2131820631;

    public static int apr = 2131820632;

    public static int arabic_language = 2131820633;

    public static int are_you_sure_you_want_to_clear_cart = 2131820634;

    public static int are_you_sure_you_want_to_logout = 2131820635;

    public static int arrange_by = 2131820636;

    public static int ask_background_location_and_notification_permissions_des_line_1 = 2131820637;

    public static int ask_background_location_and_notification_permissions_des_line_2 = 2131820638;

    public static int ass_categpry = 2131820639;

    public static int aug = 2131820640;

    public static int available = 2131820641;

    public static int available_after = 2131820642;

    public static int available_for_delivery = 2131820643;

    public static int back = 2131820651;

    public static int back_ = 2131820652;

    public static int back_cashback = 2131820653;

    public static int bank_account = 2131820654;

    public static int bank_account_owner_name = 2131820655;

    public static int basic_price_for_the_first_1_km_or_less = 2131820656;

    public static int before = 2131820657;

    public static int best_price = 2131820658;

    public static int bill = 2131820659;

    public static int bill_summary = 2131820660;

    public static int birthDay = 2131820661;

    public static int branch_employee_login = 2131820662;

    public static int branch_employee_login_hint = 2131820663;

    public static int branch_number = 2131820664;

    public static int branches = 2131820665;

    public static int browse_all_products = 2131820666;

    public static int business = 2131820667;

    public static int busy = 2131820668;

    public static int buy = 2131820669;

    public static int buy_from = 2131820670;

    public static int by_percent = 2131820671;

    public static int by_wallet = 2131820672;

    public static int call = 2131820673;

    public static int camera = 2131820681;

    public static int can_get_one_zonk_gift = 2131820682;

    public static int can_get_your_gift_after = 2131820683;

    public static int can_get_your_gift_now = 2131820684;

    public static int cancel = 2131820685;

    public static int cancel_from_user_step = 2131820686;

    public static int caption_share_rate = 2131820687;

    public static int cart = 2131820688;

    public static int cart_discounts = 2131820689;

    public static int cart_value = 2131820690;

    public static int cash = 2131820691;

    public static int cash_ = 2131820692;

    public static int cash_back = 2131820693;

    public static int cash_back_home = 2131820694;

    public static int cashback = 2131820695;

    public static int cashback_des = 2131820696;

    public static int cashback_from = 2131820697;

    public static int cashback_in_your_wallet_with_this_order = 2131820698;

    public static int cashback_in_your_wallet_with_this_order_exaclty = 2131820699;

    public static int categories = 2131820700;

    public static int change = 2131820701;

    public static int change_language = 2131820702;

    public static int change_language_message = 2131820703;

    public static int change_password = 2131820704;

    public static int changes_to_product = 2131820705;

    public static int check_your_internet_connection = 2131820706;

    public static int choose = 2131820707;

    public static int choose_category = 2131820708;

    public static int choose_country = 2131820709;

    public static int choose_country_title = 2131820710;

    public static int choose_from_the_menu = 2131820711;

    public static int choose_only_1 = 2131820712;

    public static int choose_six = 2131820713;

    public static int choose_sub_category = 2131820714;

    public static int choose_up_to_9 = 2131820715;

    public static int city = 2131820716;

    public static int clear = 2131820717;

    public static int clear_cart = 2131820718;

    public static int close_all_day = 2131820719;

    public static int close_time = 2131820722;

    public static int close_work = 2131820723;

    public static int closed = 2131820724;

    public static int closeing = 2131820725;

    public static int code = 2131820726;

    public static int collect_from = 2131820727;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820728;

    public static int comments = 2131820752;

    public static int comments_reviews = 2131820753;

    public static int commets_store_suggest = 2131820754;

    public static int company_register_id = 2131820773;

    public static int compare = 2131820774;

    public static int comparison = 2131820775;

    public static int complaints_and_suggestions = 2131820776;

    public static int confirm = 2131820777;

    public static int confirm_add_credit_card = 2131820778;

    public static int confirm_changes = 2131820779;

    public static int confirm_delete_account_text_des = 2131820780;

    public static int confirm_order = 2131820781;

    public static int confirm_order_des = 2131820782;

    public static int confirm_password = 2131820783;

    public static int confirm_remove_image = 2131820784;

    public static int congrats = 2131820785;

    public static int connect_with_us = 2131820786;

    public static int consuming_offer_code = 2131820787;

    public static int contact_us = 2131820788;

    public static int continue_ = 2131820789;

    public static int continue_2 = 2131820790;

    public static int continue_value = 2131820791;

    public static int continue_with_the_use_of = 2131820792;

    public static int copy_to_clipboard = 2131820793;

    public static int country = 2131820794;

    public static int coupon_active = 2131820795;

    public static int coupon_applied = 2131820796;

    public static int coupon_desc = 2131820797;

    public static int coupon_discount = 2131820798;

    public static int coupon_expired = 2131820799;

    public static int coupon_is_incorrect = 2131820800;

    public static int coupon_not_active = 2131820801;

    public static int coupon_valid_until = 2131820802;

    public static int coupons = 2131820803;

    public static int coupons_replacement_record = 2131820804;

    public static int credit = 2131820805;

    public static int credit_card_number = 2131820806;

    public static int current_orders = 2131820807;

    public static int current_points = 2131820808;

    public static int current_points_hint = 2131820809;

    public static int custom_now = 2131820810;

    public static int customer_delivery_fee = 2131820811;

    public static int data_account = 2131820812;

    public static int data_save_failed = 2131820813;

    public static int data_updated_successfully = 2131820814;

    public static int date = 2131820815;

    public static int day = 2131820816;

    public static int day1 = 2131820817;

    public static int day2 = 2131820818;

    public static int day3 = 2131820819;

    public static int day4 = 2131820820;

    public static int day5 = 2131820821;

    public static int day6 = 2131820822;

    public static int day7 = 2131820823;

    public static int day_custom = 2131820824;

    public static int day_gift = 2131820825;

    public static int day_without_the = 2131820826;

    public static int days = 2131820827;

    public static int dec = 2131820828;

    public static int default_notification_channel_id = 2131820830;

    public static int default_notification_channel_id_for_place = 2131820831;

    public static int delete = 2131820835;

    public static int delete_account = 2131820836;

    public static int delete_entity = 2131820837;

    public static int delete_offer = 2131820838;

    public static int delete_offer_confirmation = 2131820839;

    public static int delete_offer_done = 2131820840;

    public static int delete_offer_message = 2131820841;

    public static int delivered = 2131820842;

    public static int delivered_step = 2131820843;

    public static int delivery = 2131820844;

    public static int delivery_details = 2131820845;

    public static int delivery_distance = 2131820846;

    public static int delivery_distance_des = 2131820847;

    public static int delivery_documents = 2131820848;

    public static int delivery_driver_commission_per_order = 2131820849;

    public static int delivery_rating = 2131820850;

    public static int delivery_runner_form = 2131820851;

    public static int delivery_runners = 2131820852;

    public static int delivery_runners_record = 2131820853;

    public static int delivery_settings = 2131820854;

    public static int descrition = 2131820855;

    public static int details = 2131820856;

    public static int details_are_not_available_because_the_order_is_completed_directly_through_the_cashier = 2131820857;

    public static int devlivery_time = 2131820858;

    public static int dialog_end_date_title = 2131820859;

    public static int dialog_start_date_title = 2131820860;

    public static int directions = 2131820861;

    public static int discount = 2131820862;

    public static int discount_off = 2131820863;

    public static int discount_percent = 2131820864;

    public static int discount_type = 2131820865;

    public static int discount_value = 2131820866;

    public static int discounts = 2131820867;

    public static int discounts_des = 2131820868;

    public static int display_coupon = 2131820869;

    public static int distance_not_found = 2131820870;

    public static int don_t_have_an_account = 2131820871;

    public static int done = 2131820872;

    public static int dont_have_account = 2131820873;

    public static int dont_have_wallet = 2131820874;

    public static int drag_here_to_change_the_limit = 2131820875;

    public static int driving_license = 2131820876;

    public static int dues = 2131820878;

    public static int edit = 2131820879;

    public static int edit_account_data = 2131820880;

    public static int edit_offer = 2131820881;

    public static int edit_place = 2131820882;

    public static int edit_place_success = 2131820883;

    public static int editing_place = 2131820884;

    public static int egypt = 2131820885;

    public static int egypt_phone_validation_error_message = 2131820886;

    public static int egypt_phone_validation_error_message2 = 2131820887;

    public static int electronic_contract = 2131820888;

    public static int email = 2131820889;

    public static int email_contact = 2131820890;

    public static int email_or_branch_number = 2131820891;

    public static int email_or_password_incorrect = 2131820892;

    public static int empty_fields = 2131820915;

    public static int empty_menu_items = 2131820916;

    public static int empty_processes = 2131820917;

    public static int enable = 2131820918;

    public static int enable_location = 2131820919;

    public static int enable_permission = 2131820920;

    public static int encounter_issue = 2131820921;

    public static int end_date_must_be_greater_than_or_equal_current_date = 2131820922;

    public static int end_date_must_be_greater_than_or_equal_start_date = 2131820923;

    public static int english_language = 2131820924;

    public static int enjoy = 2131820925;

    public static int enter_address = 2131820926;

    public static int enter_city_name = 2131820927;

    public static int enter_comments_store_suggest = 2131820928;

    public static int enter_coupon = 2131820929;

    public static int enter_coupon_code = 2131820930;

    public static int enter_delivery_dues_amount = 2131820931;

    public static int enter_email = 2131820932;

    public static int enter_email_forget_password = 2131820933;

    public static int enter_email_oruser_name = 2131820934;

    public static int enter_end_date = 2131820935;

    public static int enter_f_name = 2131820936;

    public static int enter_invoice_number = 2131820937;

    public static int enter_l_name = 2131820938;

    public static int enter_new_password = 2131820939;

    public static int enter_new_password_desc = 2131820940;

    public static int enter_password = 2131820941;

    public static int enter_phone_forget_password = 2131820942;

    public static int enter_phone_number = 2131820943;

    public static int enter_phone_number_10 = 2131820944;

    public static int enter_phone_number_9 = 2131820945;

    public static int enter_place_description = 2131820946;

    public static int enter_place_name = 2131820947;

    public static int enter_place_phone_number = 2131820948;

    public static int enter_start_date = 2131820949;

    public static int enter_store_name = 2131820950;

    public static int enter_store_number = 2131820951;

    public static int enter_the_invoice_amount = 2131820952;

    public static int enter_the_withdraw_amount = 2131820953;

    public static int enter_user_name = 2131820954;

    public static int enter_valid_credit_card_cvv = 2131820955;

    public static int enter_valid_credit_card_expiry_date = 2131820956;

    public static int enter_valid_credit_card_number = 2131820957;

    public static int enter_valid_email = 2131820958;

    public static int enter_valid_holder_name = 2131820959;

    public static int enter_website = 2131820960;

    public static int enter_your_email = 2131820961;

    public static int enter_your_name = 2131820962;

    public static int enter_your_offer_description = 2131820963;

    public static int enter_your_offer_description_ar = 2131820964;

    public static int enter_your_offer_title = 2131820965;

    public static int enter_your_offer_title_ar = 2131820966;

    public static int enter_your_phone = 2131820967;

    public static int enter_your_rate = 2131820968;

    public static int entity_category = 2131820969;

    public static int entity_logo = 2131820970;

    public static int entity_name = 2131820971;

    public static int entity_sub_category = 2131820972;

    public static int error_occurred = 2131820990;

    public static int error_title = 2131820991;

    public static int error_try_again = 2131820992;

    public static int error_unknown = 2131820993;

    public static int ex_delivery_runners = 2131820994;

    public static int excellent = 2131820995;

    public static int exchange_coupon = 2131820996;

    public static int exchange_offer_code = 2131820997;

    public static int exchange_offer_code_failed = 2131820998;

    public static int exchange_per_camera = 2131820999;

    public static int exchange_per_code = 2131821000;

    public static int exhange_offer_code = 2131821001;

    public static int expected_to_be_ready_within = 2131821054;

    public static int expiry_date = 2131821055;

    public static int explore = 2131821056;

    public static int explore_places = 2131821057;

    public static int extra_kilometer_price = 2131821058;

    public static int facebook_app_id = 2131821059;

    public static int facebook_client_token = 2131821060;

    public static int failed_to_delete_offer = 2131821061;

    public static int failed_to_load_transactions = 2131821062;

    public static int failed_to_load_wallet = 2131821063;

    public static int fair = 2131821064;

    public static int favorite_list_empty = 2131821065;

    public static int favorite_places = 2131821066;

    public static int favorite_stores = 2131821067;

    public static int fb_login_protocol_scheme = 2131821068;

    public static int feb = 2131821070;

    public static int female = 2131821071;

    public static int fetching_data = 2131821072;

    public static int filter_new = 2131821073;

    public static int filter_old = 2131821074;

    public static int final_total = 2131821075;

    public static int finish = 2131821076;

    public static int firebase_database_url = 2131821077;

    public static int first_name = 2131821078;

    public static int flyer_dev_key = 2131821079;

    public static int for_place_orders = 2131821080;

    public static int forget = 2131821081;

    public static int forgot_password = 2131821082;

    public static int free_delivery = 2131821083;

    public static int free_delivery_on_orders_above_a_specific_amount = 2131821084;

    public static int friday = 2131821085;

    public static int from = 2131821086;

    public static int from_order_total = 2131821087;

    public static int from_your_camera = 2131821088;

    public static int gallery = 2131821089;

    public static int gander = 2131821090;

    public static int gcm_defaultSenderId = 2131821091;

    public static int gender = 2131821092;

    public static int general_info = 2131821093;

    public static int generic_password_error = 2131821094;

    public static int geo_address = 2131821095;

    public static int geographical_location = 2131821096;

    public static int get = 2131821097;

    public static int get_custom = 2131821098;

    public static int get_gift_1_hour = 2131821099;

    public static int get_gift_after = 2131821100;

    public static int get_gift_now = 2131821101;

    public static int get_next_gift = 2131821102;

    public static int get_offer = 2131821103;

    public static int gift_active_in_branches = 2131821104;

    public static int gift_from_dorverel = 2131821105;

    public static int gifts = 2131821106;

    public static int gifts_des = 2131821107;

    public static int give_permission = 2131821108;

    public static int go = 2131821109;

    public static int go_to_settings = 2131821110;

    public static int google_api_key = 2131821111;

    public static int google_app_id = 2131821112;

    public static int google_crash_reporting_api_key = 2131821113;

    public static int google_maps_key = 2131821114;

    public static int google_storage_bucket = 2131821115;

    public static int guest = 2131821116;

    public static int guest_user = 2131821117;

    public static int has_been_deducted = 2131821118;

    public static int hide = 2131821119;

    public static int highest_cashback = 2131821120;

    public static int home = 2131821121;

    public static int hour = 2131821122;

    public static int hour_gift = 2131821123;

    public static int hours = 2131821124;

    public static int how_do_you_want_to_enter_the_application = 2131821125;

    public static int how_to_enable = 2131821126;

    public static int iban = 2131821127;

    public static int iban_number = 2131821128;

    public static int identity = 2131821129;

    public static int image = 2131821130;

    public static int images = 2131821131;

    public static int images_count = 2131821132;

    public static int images_delected = 2131821133;

    public static int in_your_wallet_after_first_purchase_of = 2131821135;

    public static int in_your_wallet_valid_for = 2131821136;

    public static int incorrect_credentials = 2131821137;

    public static int info = 2131821139;

    public static int invalid_balance = 2131821140;

    public static int invalid_code_or_password = 2131821141;

    public static int invalid_email = 2131821142;

    public static int invalid_email_or_password = 2131821143;

    public static int invalid_form = 2131821144;

    public static int invalid_input = 2131821145;

    public static int invoice_number = 2131821146;

    public static int is_prime_offer = 2131821147;

    public static int is_prime_offer_desc = 2131821148;

    public static int is_dorverel_spical_offer = 2131821149;

    public static int is_dorverel_spical_offer_desc = 2131821150;

    public static int jan = 2131821151;

    public static int jul = 2131821152;

    public static int june = 2131821153;

    public static int km = 2131821154;

    public static int last_name = 2131821155;

    public static int latest_offers = 2131821156;

    public static int less = 2131821157;

    public static int license_number = 2131821167;

    public static int like = 2131821168;

    public static int limited_time_offer = 2131821169;

    public static int link_has_been_sent = 2131821170;

    public static int loading = 2131821171;

    public static int location = 2131821172;

    public static int location_permission = 2131821173;

    public static int location_service_is_required_for_create_place = 2131821174;

    public static int login = 2131821175;

    public static int login_data_not_complete = 2131821176;

    public static int login_now = 2131821177;

    public static int login_to_use_features = 2131821178;

    public static int logout = 2131821179;

    public static int logout_message = 2131821180;

    public static int m = 2131821181;

    public static int main_offer = 2131821239;

    public static int make_discounted_meal = 2131821240;

    public static int male = 2131821241;

    public static int manage_business = 2131821242;

    public static int mandatory = 2131821243;

    public static int map = 2131821244;

    public static int mar = 2131821245;

    public static int maximum_cashback_per_hour = 2131821246;

    public static int maximum_distance_for_requests_must_be_greater_than_0 = 2131821247;

    public static int may = 2131821248;

    public static int meal_price = 2131821249;

    public static int meal_price_add_new_offer_validtion_message = 2131821250;

    public static int menu = 2131821257;

    public static int menu_food = 2131821258;

    public static int menu_images = 2131821259;

    public static int merchant_do_not_have_wallet = 2131821260;

    public static int merchant_name_validation = 2131821261;

    public static int merchant_register_failed = 2131821262;

    public static int merchant_regoster_success = 2131821263;

    public static int miles = 2131821265;

    public static int mins = 2131821266;

    public static int minuites = 2131821267;

    public static int minute = 2131821268;

    public static int minutes = 2131821269;

    public static int mobile = 2131821270;

    public static int mobile_number = 2131821271;

    public static int moments = 2131821272;

    public static int monday = 2131821273;

    public static int month = 2131821274;

    public static int more = 2131821275;

    public static int most_rated = 2131821276;

    public static int most_used = 2131821277;

    public static int must_open_gps_and_give_permission_des = 2131821278;

    public static int my_account = 2131821279;

    public static int my_favorites = 2131821280;

    public static int my_offers = 2131821281;

    public static int my_wallet = 2131821282;

    public static int my_wallet_bottom_navigation = 2131821283;

    public static int name = 2131821284;

    public static int near_place = 2131821286;

    public static int nearby_offers_explanation = 2131821287;

    public static int nearby_offers_feature = 2131821288;

    public static int nearest = 2131821289;

    public static int nearest_cashback = 2131821290;

    public static int new_delivery_runners = 2131821291;

    public static int new_offers = 2131821292;

    public static int new_orders = 2131821293;

    public static int new_password = 2131821294;

    public static int new_version = 2131821295;

    public static int nice_experienance = 2131821296;

    public static int no = 2131821297;

    public static int no_action = 2131821298;

    public static int no_bank_found = 2131821299;

    public static int no_categories = 2131821300;

    public static int no_changes_found = 2131821301;

    public static int no_data_found = 2131821302;

    public static int no_gifts = 2131821303;

    public static int no_items = 2131821304;

    public static int no_notification = 2131821305;

    public static int no_offers = 2131821306;

    public static int no_photo = 2131821307;

    public static int no_reviews = 2131821308;

    public static int no_search_result = 2131821309;

    public static int no_transactions = 2131821310;

    public static int not_available = 2131821311;

    public static int not_available_for_delivery = 2131821312;

    public static int not_delivered_step = 2131821313;

    public static int notification_permission = 2131821315;

    public static int notifications = 2131821316;

    public static int nov = 2131821317;

    public static int now = 2131821318;

    public static int number_of_likes = 2131821319;

    public static int number_of_orders = 2131821320;

    public static int oct = 2131821321;

    public static int offer_active_until = 2131821322;

    public static int offer_buy_and_get = 2131821323;

    public static int offer_cashback_example = 2131821324;

    public static int offer_code_checking = 2131821325;

    public static int offer_code_success = 2131821326;

    public static int offer_created_successfully = 2131821327;

    public static int offer_desc = 2131821328;

    public static int offer_desc_ar = 2131821329;

    public static int offer_details = 2131821330;

    public static int offer_end_date = 2131821331;

    public static int offer_ending_date = 2131821332;

    public static int offer_image = 2131821333;

    public static int offer_is_active = 2131821334;

    public static int offer_is_code_replaceable = 2131821335;

    public static int offer_is_not_active = 2131821336;

    public static int offer_percent_description = 2131821337;

    public static int offer_percent_discount = 2131821338;

    public static int offer_price_example = 2131821339;

    public static int offer_start_date = 2131821340;

    public static int offer_starting_date = 2131821341;

    public static int offer_terms = 2131821342;

    public static int offer_terms_eg = 2131821343;

    public static int offer_title = 2131821344;

    public static int offer_title_ar = 2131821345;

    public static int offer_title_eg = 2131821346;

    public static int offer_type = 2131821347;

    public static int offer_valid_in_branches = 2131821348;

    public static int offer_valid_to = 2131821349;

    public static int offer_was_and_become = 2131821350;

    public static int offers = 2131821351;

    public static int offers_discounts = 2131821352;

    public static int ok_value = 2131821353;

    public static int one_shift = 2131821354;

    public static int only_one_gift = 2131821355;

    public static int open = 2131821356;

    public static int open_24_hour = 2131821357;

    public static int open_view = 2131821358;

    public static int opened_24h = 2131821359;

    public static int opening = 2131821360;

    public static int operation_done = 2131821361;

    public static int optional = 2131821362;

    public static int or = 2131821363;

    public static int or_more = 2131821364;

    public static int order = 2131821365;

    public static int order_at_place = 2131821366;

    public static int order_details = 2131821367;

    public static int order_number = 2131821368;

    public static int order_placed_successfully = 2131821369;

    public static int order_status = 2131821370;

    public static int order_total = 2131821371;

    public static int ordered_from = 2131821372;

    public static int orders = 2131821373;

    public static int orders_count = 2131821374;

    public static int orders_list_delivery_details = 2131821375;

    public static int orders_value = 2131821376;

    public static int other_products = 2131821377;

    public static int otp_expired = 2131821378;

    public static int outstanding_balance = 2131821379;

    public static int paid = 2131821380;

    public static int paid_through_cashier = 2131821381;

    public static int paid_through_dorverel = 2131821382;

    public static int participation_bonus = 2131821383;

    public static int partner_gifts = 2131821384;

    public static int partners = 2131821385;

    public static int password = 2131821386;

    public static int password_changed_successfully = 2131821387;

    public static int password_not_matches = 2131821388;

    public static int password_recover = 2131821389;

    public static int pause_app_note = 2131821390;

    public static int pay = 2131821391;

    public static int pay_here = 2131821392;

    public static int pay_now = 2131821393;

    public static int payment = 2131821394;

    public static int payment_by_wallet = 2131821395;

    public static int payment_failed = 2131821396;

    public static int payment_is_being_verified_please_wait = 2131821397;

    public static int payment_on_delivery = 2131821398;

    public static int payment_way = 2131821399;

    public static int pending_order = 2131821400;

    public static int percent = 2131821401;

    public static int percent_discount = 2131821402;

    public static int personal_photo = 2131821403;

    public static int phone = 2131821404;

    public static int phone_number = 2131821405;

    public static int photo_uploaded = 2131821406;

    public static int photos = 2131821407;

    public static int pick_a_title_for_your_review = 2131821408;

    public static int pick_up_from = 2131821409;

    public static int place_address_validation = 2131821410;

    public static int place_busy = 2131821411;

    public static int place_cat = 2131821412;

    public static int place_changes_saved_succesfully = 2131821413;

    public static int place_confirmation_step = 2131821414;

    public static int place_created_successfully = 2131821415;

    public static int place_desc_ar = 2131821416;

    public static int place_description = 2131821417;

    public static int place_details = 2131821418;

    public static int place_do_not_receive_order_in_current_time = 2131821419;

    public static int place_id = 2131821420;

    public static int place_images = 2131821421;

    public static int place_images_validation = 2131821422;

    public static int place_location = 2131821423;

    public static int place_login = 2131821424;

    public static int place_login_failed = 2131821425;

    public static int place_login_form_title = 2131821426;

    public static int place_login_success = 2131821427;

    public static int place_logo = 2131821428;

    public static int place_menu_images = 2131821429;

    public static int place_name = 2131821430;

    public static int place_name_ar = 2131821431;

    public static int place_name_general = 2131821432;

    public static int place_order = 2131821433;

    public static int place_phone_validation = 2131821434;

    public static int place_photos = 2131821435;

    public static int place_pictures = 2131821436;

    public static int place_short_name_validation = 2131821437;

    public static int place_signing_in = 2131821438;

    public static int place_status = 2131821439;

    public static int places_data = 2131821445;

    public static int places_stats = 2131821448;

    public static int please_accept_permission_to_open_camera = 2131821450;

    public static int please_activate_the_mobile_number = 2131821451;

    public static int please_activate_the_mobile_number_des = 2131821452;

    public static int please_check_email = 2131821453;

    public static int please_choose_how_you_n_want_to_register = 2131821454;

    public static int please_choose_only_two_places_to_compare = 2131821455;

    public static int pm = 2131821456;

    public static int pm_custom = 2131821457;

    public static int point_movements = 2131821458;

    public static int points = 2131821459;

    public static int poor = 2131821460;

    public static int pound = 2131821461;

    public static int pre_order = 2131821462;

    public static int prepare_and_receive = 2131821463;

    public static int prepare_order = 2131821464;

    public static int prepare_the_order = 2131821465;

    public static int prepared_in = 2131821466;

    public static int preparing_step = 2131821467;

    public static int previous_orders = 2131821468;

    public static int price_after = 2131821469;

    public static int price_before = 2131821470;

    public static int price_discount = 2131821471;

    public static int prices = 2131821472;

    public static int print = 2131821473;

    public static int problem_socail_account = 2131821474;

    public static int processes = 2131821475;

    public static int product = 2131821476;

    public static int product_availability = 2131821477;

    public static int product_name = 2131821478;

    public static int product_name_eg = 2131821479;

    public static int product_price = 2131821480;

    public static int product_specified_offer_eg = 2131821481;

    public static int product_unavailable = 2131821482;

    public static int products = 2131821483;

    public static int profile = 2131821484;

    public static int profile_updated = 2131821485;

    public static int project_id = 2131821486;

    public static int published_on = 2131821487;

    public static int qrcode_not_valid = 2131821488;

    public static int rate_success = 2131821491;

    public static int rate_your_experience = 2131821492;

    public static int rating = 2131821493;

    public static int ready = 2131821494;

    public static int ready_step = 2131821495;

    public static int receive = 2131821496;

    public static int receiving_requests = 2131821497;

    public static int record = 2131821498;

    public static int recover = 2131821499;

    public static int recover_password_using_email = 2131821500;

    public static int recover_password_using_phone = 2131821501;

    public static int refund_for_dorverel = 2131821502;

    public static int refund_of_order_amount = 2131821503;

    public static int register = 2131821504;

    public static int register_form_not_complete = 2131821505;

    public static int register_from_here = 2131821506;

    public static int register_login = 2131821507;

    public static int register_logout = 2131821508;

    public static int register_new_account = 2131821509;

    public static int register_your_facility_from_here = 2131821510;

    public static int reject = 2131821511;

    public static int reject_delivery_runners = 2131821512;

    public static int reject_from_place_step = 2131821513;

    public static int rejected_orders = 2131821514;

    public static int remember_me = 2131821515;

    public static int remove = 2131821516;

    public static int remove_from_favorite = 2131821517;

    public static int remove_order = 2131821518;

    public static int remove_order_des = 2131821519;

    public static int reorder = 2131821520;

    public static int replace_coupon_done_message = 2131821521;

    public static int replace_credit_from_store = 2131821522;

    public static int replace_done = 2131821523;

    public static int replace_your_balance = 2131821524;

    public static int replace_your_credit = 2131821525;

    public static int replacement = 2131821526;

    public static int replacement_record = 2131821527;

    public static int replaces = 2131821528;

    public static int replies = 2131821529;

    public static int reply = 2131821530;

    public static int request_money = 2131821531;

    public static int required_field = 2131821532;

    public static int required_field_email = 2131821533;

    public static int required_field_license = 2131821534;

    public static int required_field_no_special_chars = 2131821535;

    public static int required_field_password = 2131821536;

    public static int required_field_phone = 2131821537;

    public static int reset = 2131821538;

    public static int reset_password = 2131821539;

    public static int respond_to_order_alert = 2131821540;

    public static int retreat = 2131821541;

    public static int retype_password = 2131821542;

    public static int reverify = 2131821543;

    public static int review = 2131821544;

    public static int reviews = 2131821545;

    public static int sar = 2131821546;

    public static int saturday = 2131821547;

    public static int saudi_arabia = 2131821548;

    public static int saudi_phone_validation_error_message = 2131821549;

    public static int saudi_phone_validation_error_message2 = 2131821550;

    public static int save = 2131821551;

    public static int save_credit_card_data = 2131821552;

    public static int save_place_changes = 2131821553;

    public static int saving_data = 2131821554;

    public static int saw = 2131821555;

    public static int scan_code = 2131821556;

    public static int scan_coupon = 2131821557;

    public static int scan_qr_code = 2131821558;

    public static int scan_the_qr_code_to_apply_as_a_delivery_runner = 2131821559;

    public static int search = 2131821560;

    public static int search_on_product = 2131821562;

    public static int search_store = 2131821563;

    public static int second = 2131821564;

    public static int second_name = 2131821565;

    public static int seconds = 2131821566;

    public static int security_code = 2131821567;

    public static int see_less = 2131821568;

    public static int see_more = 2131821569;

    public static int see_more_ = 2131821570;

    public static int see_more_with_sign = 2131821571;

    public static int select_date = 2131821572;

    public static int select_date_range = 2131821573;

    public static int select_image = 2131821574;

    public static int select_location = 2131821575;

    public static int select_start_date = 2131821576;

    public static int select_work_times = 2131821577;

    public static int send = 2131821579;

    public static int send_activation_code = 2131821580;

    public static int send_to = 2131821581;

    public static int services_menu = 2131821582;

    public static int set = 2131821583;

    public static int settings = 2131821584;

    public static int settings_menu_contact = 2131821585;

    public static int settings_menu_gifts = 2131821586;

    public static int settings_menu_info = 2131821587;

    public static int settings_menu_language = 2131821588;

    public static int settings_menu_offers = 2131821589;

    public static int settings_menu_rateus = 2131821590;

    public static int settlement_of_dues = 2131821591;

    public static int sex = 2131821592;

    public static int share = 2131821593;

    public static int share_ = 2131821594;

    public static int share_app_get = 2131821595;

    public static int share_app_get_2 = 2131821596;

    public static int share_bill = 2131821597;

    public static int share_experience = 2131821598;

    public static int share_settings = 2131821599;

    public static int share_the_link_with_the_delivery_runners_to_register_him_in_your_delivery_runners_list = 2131821600;

    public static int short_name = 2131821601;

    public static int should_enable_delivery_feature_from_admin = 2131821602;

    public static int should_select_one_gift = 2131821603;

    public static int should_write_reply = 2131821604;

    public static int show_coupon = 2131821605;

    public static int sign_in_to_comment = 2131821606;

    public static int sign_up = 2131821607;

    public static int skip = 2131821608;

    public static int some_products_not_available = 2131821609;

    public static int something_went_work = 2131821610;

    public static int specific_offer = 2131821611;

    public static int start_date_must_be_greater_than_or_equal_current_date = 2131821612;

    public static int start_time = 2131821613;

    public static int start_work = 2131821614;

    public static int status = 2131821618;

    public static int stop_delivery = 2131821620;

    public static int stop_delivery_agent_message = 2131821621;

    public static int stop_delivery_agent_title = 2131821622;

    public static int store = 2131821623;

    public static int store_name = 2131821624;

    public static int store_number = 2131821625;

    public static int sub_categories = 2131821626;

    public static int suggest_new_store = 2131821627;

    public static int suggestion_title = 2131821628;

    public static int summary_your_visit_with_few_words = 2131821629;

    public static int sunday = 2131821630;

    public static int take_image = 2131821633;

    public static int take_location_permission = 2131821634;

    public static int take_offer = 2131821635;

    public static int take_permission = 2131821636;

    public static int terms_condition = 2131821638;

    public static int terms_desc = 2131821639;

    public static int thanks_for_your_suggestion = 2131821640;

    public static int the_code_is_incorrect_please_try_again = 2131821641;

    public static int the_coupon_is_valid_for = 2131821642;

    public static int the_discount = 2131821643;

    public static int the_distance_to_this_place = 2131821644;

    public static int the_gift_redeemed = 2131821645;

    public static int the_limit_will_be_increased_automatically_when_a_certain_number_of_successful_orders_are_achieved = 2131821646;

    public static int the_menu = 2131821647;

    public static int the_offer_redeemed = 2131821648;

    public static int the_place_is_currently_busy_orders_cannot_be_received = 2131821649;

    public static int the_place_is_not_available_now = 2131821650;

    public static int there_are_no_branches_yet = 2131821651;

    public static int there_was_a_problem_trying_to_pay_try_again = 2131821652;

    public static int this_coupon_expired = 2131821653;

    public static int this_offer_is_only_available_on_prepare_your_order = 2131821654;

    public static int thursday = 2131821655;

    public static int time_to_ready = 2131821656;

    public static int times_of_work = 2131821657;

    public static int title_activity_merchant_home = 2131821658;

    public static int title_activity_multi_image_picker = 2131821659;

    public static int title_activity_user_main = 2131821660;

    public static int to = 2131821661;

    public static int to_ = 2131821662;

    public static int to_ensure_account_activation_please_enter_your_mobile_number = 2131821663;

    public static int to_prepare_the_order = 2131821664;

    public static int to_dorverel = 2131821665;

    public static int top_places = 2131821668;

    public static int total = 2131821669;

    public static int total_demand = 2131821670;

    public static int transaction_date = 2131821671;

    public static int transaction_number = 2131821672;

    public static int transfer = 2131821673;

    public static int transfer_history = 2131821674;

    public static int transfer_to_dorverel = 2131821675;

    public static int try_again_button = 2131821676;

    public static int tuesday = 2131821677;

    public static int two_shift = 2131821678;

    public static int type_offer_code = 2131821679;

    public static int under_review = 2131821680;

    public static int unknown = 2131821681;

    public static int unpaid_dues = 2131821682;

    public static int update = 2131821683;

    public static int update_done_successfully = 2131821684;

    public static int upload_profile = 2131821685;

    public static int uploading_image_step = 2131821686;

    public static int use_coupon = 2131821687;

    public static int use_dorverel_balance = 2131821688;

    public static int user = 2131821689;

    public static int user_log = 2131821690;

    public static int user_replace = 2131821691;

    public static int user_show_qr_code_wallet = 2131821692;

    public static int user_transactions = 2131821693;

    public static int username = 2131821694;

    public static int username_dummy = 2131821695;

    public static int users = 2131821696;

    public static int value_added_tax = 2131821697;

    public static int verify = 2131821698;

    public static int very_good = 2131821699;

    public static int view_all_reviews = 2131821700;

    public static int views_count = 2131821701;

    public static int visit_website = 2131821702;

    public static int waiting_expireation_time = 2131821703;

    public static int waiting_for_new_orders = 2131821704;

    public static int was = 2131821705;

    public static int we_sent_a_text_message_containing_the_activation_code_to_your_email = 2131821706;

    public static int we_sent_a_text_message_containing_the_activation_code_to_your_phone = 2131821707;

    public static int website = 2131821708;

    public static int wednesday = 2131821709;

    public static int welcome = 2131821710;

    public static int welcome_dashboard = 2131821711;

    public static int what_is_nearby_offers = 2131821712;

    public static int whatsapp = 2131821713;

    public static int whatsapp_number = 2131821714;

    public static int will_gift_you = 2131821715;

    public static int withdraw = 2131821716;

    public static int withdraw_the_amount = 2131821717;

    public static int withdraw_the_amount_des = 2131821718;

    public static int withdrawn = 2131821719;

    public static int working_day_hours = 2131821720;

    public static int working_days = 2131821721;

    public static int working_hours = 2131821722;

    public static int would_you_like_to_receive_notifications_about_exclusive_or_upcoming_offers = 2131821723;

    public static int wow = 2131821724;

    public static int write_code = 2131821725;

    public static int write_coupon = 2131821726;

    public static int write_reply = 2131821727;

    public static int write_review = 2131821728;

    public static int write_your_review = 2131821729;

    public static int wrong_wallet_code = 2131821730;

    public static int year = 2131821731;

    public static int years = 2131821732;

    public static int yes = 2131821733;

    public static int you_can_choose_more_than_one_product = 2131821734;

    public static int you_can_logout = 2131821735;

    public static int you_can_only_choose_one_product = 2131821736;

    public static int you_get_with_us = 2131821737;

    public static int you_have = 2131821738;

    public static int you_have_reached_the_maximum_of_9_additions = 2131821739;

    public static int you_must_have_an_account_to_enjoy_the_app_feature = 2131821740;

    public static int you_rated__out_5_stars_tell_us_more = 2131821741;

    public static int you_will_get = 2131821742;

    public static int you_will_receive_email_to_reset_password = 2131821743;

    public static int your_balance = 2131821744;

    public static int your_credit = 2131821745;

    public static int your_facility_maximum_so_far = 2131821746;

    public static int your_review_added = 2131821747;

    public static int dorverel_balance_discount = 2131821748;

    public static int dorverel_check_out_this_offer = 2131821749;

    public static int dorverel_commission = 2131821750;

    public static int dorverel_compensation = 2131821751;

    public static int dorverel_i_recommend_this_shop_to_you = 2131821752;

    public static int dorverel_loves_you = 2131821753;

    public static int zonk_gift = 2131821754;
  }

  public static final class style {
    private style() {}

    public static int Theme_App_Starting = 2131886401;

    public static int Theme_Makank = 2131886425;

    public static int Theme_Transparent = 2131886429;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2132017153;

    public static int locales_config = 2132017155;

    public static int provider_paths = 2132017156;
  }
}
