package studio.alsara.webviewloading;

/**
 * Wrapper class for resources.
 */
public final class R {

  private R() {}

  /**
   * Drawable resources.
   */
  public static final class drawable {

    private drawable() {}
    public static final int loading_bg = 2131099826;
    public static final int logo = 2131099827;
    public static final int pps_logo = 2131099841;
  }

  /**
   * ID resources.
   */
  public static final class id {

    private id() {}
    public static final int background = 2131165253;
    public static final int logo = 2131165334;
    public static final int main_content = 2131165335;
    public static final int ppsLogo = 2131165365;
    public static final int progressbar = 2131165369;
    public static final int url_text = 2131165432;
    public static final int version_label = 2131165434;
  }


  /**
   * Layout resources.
   */
  public static final class layout {

    private layout() {}
    public static final int loading_screen = 2131361831;
  }


  /**
   * Value resources.
   */
  public static final class string {

    private string() {}
    public static final int app_version_name = 2131492892;
    public static final int game_url = 2131492941;
    public static final int loading = 2131492948;
  }
}
