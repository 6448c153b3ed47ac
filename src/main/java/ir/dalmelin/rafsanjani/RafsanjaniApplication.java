/*
 * Application subclass that, on creation, stores itself in a static context field and builds the
 * dependency component from an ApplicationModule wrapping itself. The message database session is
 * opened only when first asked for. Other code reaches this object either through the static
 * context or by casting any Context's application context.
 */
package ir.dalmelin.rafsanjani;

import android.app.Application;
import android.content.Context;

import ir.dalmelin.rafsanjani.data.model.DaoMaster;
import ir.dalmelin.rafsanjani.data.model.DaoSession;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.injection.component.DaggerApplicationComponent;
import ir.dalmelin.rafsanjani.injection.module.ApplicationModule;

/**
 * Holds the object graph and the message store for the whole app.
 */
public class RafsanjaniApplication extends Application {

    /**
     * Null until onCreate has run, so static readers called earlier get null.
     */
    private static Context appContext;
    private ApplicationComponent applicationComponent;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Throws ClassCastException if the application context is not this class.
     */
    public static RafsanjaniApplication get(Context context) {
        return (RafsanjaniApplication) context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    public DaoSession getDaoSession() {
        // The writable database messages-db is opened and the session built on the first call
        // only; later calls return the same session.
        if (daoSession == null)
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "messages-db").getWritableDb()).newSession();
        return daoSession;
    }
}
