/*
 * Builds a paged intro screen inside a host panel: one page per title and content pair, a row of
 * small indicator panels, a circle showing a picture from the assets folder, and a button. The
 * caller first calls _initialize, then optional setters such as _textsetting, _buttonsetting,
 * _pagecolors, _circlecolors and _indicatorscolor, then _addtext_and_pictures, and finally _build,
 * which reads all stored settings. Page changes arrive in _ah_pagechanged, which swaps the picture
 * and indicator colors. Button events are forwarded to subs in the caller's module named after the
 * stored event name.
 */
package b4a.hitexroid.b4a;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class startviewpager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances. It is filled by reflection only when the first
     * instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the runtime context once per instance, then resets all fields through class_globals.
     * In shell mode it calls class_globals directly by reflection; otherwise it raises it as an
     * event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.hitexroid.b4a.startviewpager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", startviewpager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender, then reports every name as not found, so no sub is dispatched
        // through this method.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public int _current = 0;
public de.amberhome.viewpager.AHViewPager _ah = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button = null;
/**
 * Indicator panels indexed by page. class_globals creates 14 slots, so the page count must stay at
 * 14 or below.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _iv = null;
public anywheresoftware.b4a.objects.collections.List _titletext = null;
public anywheresoftware.b4a.objects.collections.List _contenttext = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _titlefonttype = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _contentfonttype = null;
public int _mbuttoncolor = 0;
public int _mbuttontextcolor = 0;
public int _mbuttontextsize = 0;
/**
 * Holds the page count minus one, which is the last page index. The loops below run from 0 through
 * it inclusive.
 */
public int _mnumberofpages = 0;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mbuttontextfont = null;
public String _mevent = "";
public String _mbuttontext = "";
public Object _mmodule = null;
public int _mtitlecolor = 0;
public int _mtitlesize = 0;
public int _mcontentcolor = 0;
public int _mcontentsize = 0;
public int _minactivecolor = 0;
public int _mactivecolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mactivity = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _col = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _col2 = null;
public int _realnumberofpages = 0;
public anywheresoftware.b4a.objects.collections.List _mpictures = null;
public anywheresoftware.b4a.objects.collections.List _mpagecolor = null;
public anywheresoftware.b4a.objects.collections.List _mcirclecolor = null;
public anywheresoftware.b4a.object.RippleViewWrapper _rip = null;
public anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * When true, which class_globals sets as the default, the button is wrapped in a ripple view and
 * its click is delayed.
 */
public boolean _ripple = false;
/**
 * Stores the caller's lists themselves. _build reads titles and contents by page index, and _build
 * and _ah_pagechanged read pictures as asset file names.
 */
public String _addtext_and_pictures(anywheresoftware.b4a.objects.collections.List _titles,anywheresoftware.b4a.objects.collections.List _content,anywheresoftware.b4a.objects.collections.List _pictures) throws Exception{
_contenttext.Initialize();
_titletext.Initialize();
_mpictures.Initialize();
_titletext = _titles;
_contenttext = _content;
_mpictures = _pictures;
return "";
}
/**
 * Runs on each pager page change. It sets the circle color for the new page (from the circle color
 * list, or else a random RGB), loads that page's picture, recolors the indicators, then queues the
 * caller's PageChanged sub with the position.
 */
public String _ah_pagechanged(int _position) throws Exception{
int _i = 0;
if (_mcirclecolor.IsInitialized()) { 
_p.setColor((int)(BA.ObjectToNumber(_mcirclecolor.Get(_position))));
 }else {
_p.setColor(__c.Colors.RGB(__c.Rnd((int) (0),(int) (256)),__c.Rnd((int) (0),(int) (256)),__c.Rnd((int) (0),(int) (256))));
 };
// The picture list needs an entry for every page index the pager can reach, or Get fails.
_btmp.Initialize(__c.File.getDirAssets(),BA.ObjectToString(_mpictures.Get(_position)));
_image.SetBackgroundImage((android.graphics.Bitmap)(_btmp.getObject()));
// Zero means no colors were set, so built-in inactive and active colors are used. The second
// argument, 100, is the drawable's corner radius.
if (_minactivecolor==0) { 
_col.Initialize((int) (0xff2bacee),(int) (100));
_col2.Initialize((int) (0xfffc0526),(int) (100));
 }else {
_col.Initialize(_minactivecolor,(int) (100));
_col2.Initialize(_mactivecolor,(int) (100));
 };
{
final int step14 = 1;
final int limit14 = _mnumberofpages;
// Marks every indicator inactive except the one at the new position. For example, with 4 pages and
// position 2, indices 0, 1 and 3 get the inactive color.
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
if (_i!=_position) { 
_iv[_i].setBackground(_col.getObject());
 }else {
_iv[_position].setBackground(_col2.getObject());
 };
 }
};
if (__c.SubExists(ba,_mmodule,_mevent+"_PageChanged")) { 
// A delayed call, so the caller's sub runs after this event returns.
__c.CallSubDelayed2(ba,_mmodule,_mevent+"_PageChanged",(Object)(_position));};
return "";
}
/**
 * Creates the whole screen from the stored settings. It must follow _initialize and
 * _addtext_and_pictures, because it reads titles, contents and pictures by index.
 */
public String _build() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cl = null;
{
final int step2 = 1;
final int limit2 = _mnumberofpages;
// Builds one page per index from 0 through _mnumberofpages, each a panel with a title label and a
// content label. Colors and sizes left at zero fall back to built-in values, such as size 25 for
// titles and 16 for content.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"lblTitle");
_lbl2.Initialize(ba,"lblContent");
_pp.Initialize(ba,"Panel1");
if (_mpagecolor.IsInitialized()==__c.False) { 
_pp.setColor(__c.Colors.White);
 }else {
// When page colors are given, the list needs one entry per page index.
_pp.setColor((int)(BA.ObjectToNumber(_mpagecolor.Get(_i))));
 };
_lbl2.setGravity(__c.Gravity.CENTER_HORIZONTAL);
_lbl.setGravity(__c.Gravity.CENTER_HORIZONTAL);
if (_mcontentcolor!=0) { 
_lbl2.setTextColor(_mcontentcolor);}
else {
_lbl2.setTextColor(__c.Colors.RGB((int) (40),(int) (179),(int) (236)));};
if (_mcontentsize!=0) { 
_lbl2.setTextSize((float) (_mcontentsize));}
else {
_lbl2.setTextSize((float) (16));};
if (_mtitlecolor!=0) { 
_lbl.setTextColor(_mtitlecolor);}
else {
_lbl.setTextColor(__c.Colors.RGB((int) (100),(int) (174),(int) (253)));};
if (_mtitlesize!=0) { 
_lbl.setTextSize((float) (_mtitlesize));}
else {
_lbl.setTextSize((float) (25));};
if (_titlefonttype.IsInitialized()) { 
_lbl.setTypeface((android.graphics.Typeface)(_titlefonttype.getObject()));};
// Positions are percentages of the activity size. The title sits at 41% of the height across 97%
// of the width; the content sits at 50% of the height, 80% wide.
_pp.AddView((android.view.View)(_lbl.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerYToCurrent((float) (41),ba),__c.PerXToCurrent((float) (97),ba),__c.PerYToCurrent((float) (6.2),ba));
_pp.AddView((android.view.View)(_lbl2.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (50),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (11),ba));
_lbl.setText(_titletext.Get(_i));
_lbl2.setText(_contenttext.Get(_i));
if (_contentfonttype.IsInitialized()) { 
_lbl2.setTypeface((android.graphics.Typeface)(_contentfonttype.getObject()));};
_container.AddPage((android.view.View)(_pp.getObject()),"");
 }
};
// The pager is created only after all pages are in the container, and it fills the host panel. Its
// event prefix Ah routes page changes to _ah_pagechanged.
_ah.Initialize2(ba,_container,"Ah");
_mactivity.AddView((android.view.View)(_ah.getObject()),(int) (0),(int) (0),_mactivity.getWidth(),_mactivity.getHeight());
// Converts back to the real page count. For example, _initialize with 5 pages gives
// _mnumberofpages 4, and 5 here.
_realnumberofpages = (int) (_mnumberofpages+1);
// left position of the first page indicator, depending on the page count
if (_realnumberofpages==6) { 
_current = __c.PerXToCurrent((float) (28.3),ba);
 }else if(_realnumberofpages==7) { 
_current = __c.PerXToCurrent((float) (24.5),ba);
 }else if(_realnumberofpages==5) { 
_current = __c.PerXToCurrent((float) (33),ba);
 }else if(_realnumberofpages==4) { 
_current = __c.PerXToCurrent((float) (37),ba);
 }else if(_realnumberofpages==2) { 
_current = __c.PerXToCurrent((float) (46.5),ba);
 }else if(_realnumberofpages==3) { 
_current = __c.PerXToCurrent((float) (43),ba);
 }else if(_realnumberofpages==8) { 
_current = __c.PerXToCurrent((float) (20.5),ba);
 }else if(_realnumberofpages==9) { 
_current = __c.PerXToCurrent((float) (17),ba);
 }else if(_realnumberofpages==10) { 
_current = __c.PerXToCurrent((float) (13),ba);
 }else if(_realnumberofpages==11) { 
_current = __c.PerXToCurrent((float) (9),ba);
 }else if(_realnumberofpages==12) { 
_current = __c.PerXToCurrent((float) (5),ba);
 }else {
_current = __c.PerXToCurrent((float) (1),ba);
 };
if (_minactivecolor==0) { 
_col.Initialize((int) (0xff2bacee),(int) (100));
 }else {
_col.Initialize(_minactivecolor,(int) (100));
 };
// Indicators are built only when there are at least two pages. Each one is a square 3% of the
// width wide, placed at 90% of the height and spaced 8% apart. With 5 pages they start at 33%,
// 41%, 49%, 57% and 65%.
if (_mnumberofpages>=1) { 
{
final int step48 = 1;
final int limit48 = _mnumberofpages;
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48))  ) {
_iv[_i].Initialize(ba,"iv"+BA.NumberToString(_i));
_iv[_i].setBackground(_col.getObject());
if (_i!=0) { 
_current = (int) (_current+__c.PerXToCurrent((float) (8),ba));
 };
_mactivity.AddView((android.view.View)(_iv[_i].getObject()),_current,__c.PerYToCurrent((float) (90),ba),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (3),ba));
 }
};
if (_mactivecolor==0) { 
_col.Initialize((int) (0xfffc0526),(int) (100));
 }else {
_col.Initialize(_mactivecolor,(int) (100));
 };
// The first page starts active, so only index 0 gets the active color.
_iv[(int) (0)].setBackground(_col.getObject());
 };
_p.Initialize(ba,"p");
_cl = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cl.Initialize((int) (0xff7823de),(int) (305));
if (_mcirclecolor.IsInitialized()) { 
{
final int step68 = 1;
final int limit68 = _mnumberofpages;
for (_i = (int) (0) ; (step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68); _i = ((int)(0 + _i + step68))  ) {
_cl.Initialize((int) (BA.ObjectToNumber(_mcirclecolor.Get((int) (0)))),(int) (305));
 }
};
 }else {
// Without circle colors, the circle starts with a random RGB, each channel drawn from Rnd(0, 256).
_cl.Initialize(__c.Colors.RGB(__c.Rnd((int) (0),(int) (256)),__c.Rnd((int) (0),(int) (256)),__c.Rnd((int) (0),(int) (256))),(int) (305));
 };
_p.setBackground(_cl.getObject());
_button.Initialize(ba,"Button");
// An empty button text gets a built-in default label.
if ((_mbuttontext).equals("") == false) { 
_button.setText((Object)(_mbuttontext));
 }else {
_button.setText((Object)("ساخته شده توسط کاربر نمونه"));
 };
if (_mbuttoncolor!=0) { 
_button.setColor(_mbuttoncolor);
 }else {
_button.setColor(__c.Colors.RGB((int) (40),(int) (179),(int) (236)));
 };
if (_mbuttontextcolor!=0) { 
_button.setTextColor(_mbuttontextcolor);
 }else {
_button.setTextColor(__c.Colors.White);
 };
if (_mbuttontextsize!=0) { 
_button.setTextSize((float) (_mbuttontextsize));
 }else {
_button.setTextSize((float) (13));
 };
if (_mbuttontextfont.IsInitialized()) { 
_button.setTypeface((android.graphics.Typeface)(_mbuttontextfont.getObject()));
 }else {
_button.setTypeface(__c.Typeface.SANS_SERIF);
 };
_mactivity.AddView((android.view.View)(_button.getObject()),__c.PerXToCurrent((float) (20),ba),__c.PerYToCurrent((float) (64),ba),__c.PerXToCurrent((float) (60),ba),__c.PerYToCurrent((float) (8),ba));
// The circle panel is a square 34% of the width on each side, placed at left 34% and top 24.5% of
// the width.
_mactivity.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (34),ba),__c.PerXToCurrent((float) (34),ba));
_p.setLeft(__c.PerXToCurrent((float) (34),ba));
_p.setTop(__c.PerXToCurrent((float) (24.5),ba));
_image.Initialize(ba,"");
_btmp.Initialize(__c.File.getDirAssets(),BA.ObjectToString(_mpictures.Get((int) (0))));
// The picture view is half the circle's size and offset by a quarter, which centers it. For
// example, a 340-pixel circle gives a 170-pixel image at 85,85.
_p.AddView((android.view.View)(_image.getObject()),(int) (0),(int) (0),(int) (_p.getWidth()/(double)2),(int) (_p.getHeight()/(double)2));
_image.setLeft((int) (_p.getWidth()/(double)4));
_image.setTop((int) (_p.getHeight()/(double)4));
_image.setGravity(__c.Gravity.FILL);
_image.SetBackgroundImage((android.graphics.Bitmap)(_btmp.getObject()));
// This runs after the button is in the host panel, so the ripple view takes the button's place
// there and the button fills it.
if (_ripple==__c.True) { 
_rip.Initialize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_button.getObject()))),__c.Colors.White,(int) (250),__c.False);
 };
return "";
}
/**
 * With ripple on, the caller's Click sub waits for a 750 ms timer handled in _timer_tick.
 * Otherwise it is called at once, if it exists.
 */
public String _button_click() throws Exception{
if (_ripple==__c.True) { 
// delay the click event so the ripple animation can play first
_timer.Initialize(ba,"Timer",(long) (750));
_timer.setEnabled(__c.True);
 }else {
if (__c.SubExists(ba,_mmodule,_mevent+"_Click")) { 
__c.CallSubNew(ba,_mmodule,_mevent+"_Click");
 };
 };
return "";
}
public String _button_longclick() throws Exception{
if (__c.SubExists(ba,_mmodule,_mevent+"_LongClick")) { 
__c.CallSubNew(ba,_mmodule,_mevent+"_LongClick");
 };
return "";
}
/**
 * Only _build reads these values. There, a zero color or size and empty text select built-ins, and
 * a font name is loaded from assets only when it is non-empty.
 */
public String _buttonsetting(String _buttontext,int _backgroundcolor,int _textsize,int _textcolor,String _fonttype) throws Exception{
_mbuttoncolor = _backgroundcolor;
_mbuttontextcolor = _textcolor;
_mbuttontextsize = _textsize;
_mbuttontext = _buttontext;
if ((_fonttype).equals("") == false) { 
_mbuttontextfont.setObject((android.graphics.Typeface)(__c.Typeface.LoadFromAssets(_fonttype)));};
return "";
}
public String _circlecolors(anywheresoftware.b4a.objects.collections.List _colors) throws Exception{
_mcirclecolor.Initialize();
_mcirclecolor = _colors;
return "";
}
/**
 * Resets every field to a fresh object or zero. innerInitialize calls it, so any setting made
 * before _initialize is lost.
 */
public String _class_globals() throws Exception{
_current = 0;
_ah = new de.amberhome.viewpager.AHViewPager();
_container = new de.amberhome.viewpager.AHPageContainer();
_btmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
_iv = new anywheresoftware.b4a.objects.PanelWrapper[(int) (14)];
{
int length = _iv.length;
for (int i = 0;i < length;i++) {
_iv[i] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_titletext = new anywheresoftware.b4a.objects.collections.List();
_contenttext = new anywheresoftware.b4a.objects.collections.List();
_titlefonttype = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_contentfonttype = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mbuttoncolor = 0;
_mbuttontextcolor = 0;
_mbuttontextsize = 0;
_mnumberofpages = 0;
_mbuttontextfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mevent = "";
_mbuttontext = "";
_mmodule = new Object();
_mtitlecolor = 0;
_mtitlesize = 0;
_mcontentcolor = 0;
_mcontentsize = 0;
_minactivecolor = 0;
_mactivecolor = 0;
_mactivity = new anywheresoftware.b4a.objects.PanelWrapper();
_col = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_col2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_realnumberofpages = (int) (0);
_mpictures = new anywheresoftware.b4a.objects.collections.List();
_mpagecolor = new anywheresoftware.b4a.objects.collections.List();
_mcirclecolor = new anywheresoftware.b4a.objects.collections.List();
_rip = new anywheresoftware.b4a.object.RippleViewWrapper();
_timer = new anywheresoftware.b4a.objects.Timer();
_ripple = __c.True;
return "";
}
public int _currentpage() throws Exception{
return _ah.getCurrentPage();
}
/**
 * Returns every view under the host panel. It reuses one wrapper to convert each view and adds the
 * unwrapped view itself to the list.
 */
public anywheresoftware.b4a.objects.collections.List  _getallviewsrecursive() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vv = null;
android.view.View _vc = null;
BA.IterableList _views = null;
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_vv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_views = _mactivity.GetAllViewsRecursive();
{
final int step2 = 1;
final int limit2 = (int) (_views.getSize()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_vc = (android.view.View)(_views.Get(_i));
_vv.setObject((java.lang.Object)(_vc));
_l.Add(_vv.getObject());
 }
};
return _l;
}
public String _gotopage(int _page,boolean _smoothscroll) throws Exception{
_ah.GotoPage(_page,_smoothscroll);
return "";
}
public String _indicatorscolor(int _activecolor,int _inactivecolor) throws Exception{
_minactivecolor = _inactivecolor;
_mactivecolor = _activecolor;
return "";
}
/**
 * Must be the first call: it initializes the runtime and class globals, then stores the host
 * panel, module and event name. A page count of 0 or 1 both give _mnumberofpages 0, which means
 * one page.
 */
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mactiv,Object _module,String _eventname,int _pagesnumber) throws Exception{
innerInitialize(_ba);
_mevent = _eventname;
_mmodule = _module;
_mactivity = _mactiv;
_container.Initialize(ba);
if (_pagesnumber==0) { 
_mnumberofpages = (int) (0);
 }else {
_mnumberofpages = (int)((_pagesnumber-1));
 };
return "";
}
public String _isinitialized() throws Exception{
return "";
}
public String _pagecolors(anywheresoftware.b4a.objects.collections.List _colors) throws Exception{
_mpagecolor.Initialize();
_mpagecolor = _colors;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _panel() throws Exception{
return _mactivity;
}
/**
 * Zero or empty values leave the built-in defaults that _build applies.
 */
public String _textsetting(int _titlecolor,int _titlefontsize,String _titlefonttypeface,int _contentcolor,int _contentfontsize,String _contentfonttypeface) throws Exception{
_mtitlecolor = _titlecolor;
_mtitlesize = _titlefontsize;
_mcontentcolor = _contentcolor;
_mcontentsize = _contentfontsize;
if ((_titlefonttypeface).equals("") == false) { 
_titlefonttype.setObject((android.graphics.Typeface)(__c.Typeface.LoadFromAssets(_titlefonttypeface)));};
if (_contentfonttypeface != null && (_contentfonttypeface).equals("") == false) { 
_contentfonttype.setObject((android.graphics.Typeface)(__c.Typeface.LoadFromAssets(_contentfonttypeface)));};
return "";
}
public String _timer_tick() throws Exception{
// The timer is disabled first, so each click fires the Click sub only once.
_timer.setEnabled(__c.False);
if (__c.SubExists(ba,_mmodule,_mevent+"_Click")) { 
__c.CallSubNew(ba,_mmodule,_mevent+"_Click");
 };
return "";
}
}
