/*
 * Root dependency graph for the app in the singleton scope, joining the Android injection modules
 * with the AppModule and ActivityBuilder bindings. The Builder must receive the Application
 * through application() before build(), and the component then fills MvvMApp's fields through
 * inject.
 */
package com.lorvetix.squarecrop.di.component;

import android.app.Application;

import com.lorvetix.squarecrop.MvvMApp;
import com.lorvetix.squarecrop.di.builder.ActivityBuilder;
import com.lorvetix.squarecrop.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, AppModule.class, ActivityBuilder.class})
public interface AppComponent {

    void inject(MvvMApp app);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

}
