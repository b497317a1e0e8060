/*
 * Hilt module that builds the networking chain once for the whole app. The OkHttp client and the
 * lenient Gson converter go into the Retrofit instance, and Retrofit then creates the ApiInterface
 * implementation. Each provider is @Singleton, so every consumer shares one client and one
 * Retrofit. Hilt works out the build order from the provider parameters.
 */
package com.cyberia.clapapp.di

import com.cyberia.clapapp.BuildConfig
import com.cyberia.clapapp.data.ApiInterface
import com.cyberia.clapapp.uitil.Constants
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkObject {


    @Singleton
    @Provides
    fun provideHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // Debug builds log full headers and bodies of every request and response; release builds
        // log nothing.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Read and connect each time out after 15 seconds, and the timeout exception comes out of
        // the suspend call. The write timeout keeps OkHttp's default.
        return OkHttpClient.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provodeConverterFactory(): GsonConverterFactory {
        // Lenient mode accepts some malformed JSON that strict parsing would reject.
        return GsonConverterFactory.create(GsonBuilder().setLenient().create())
    }

    @Singleton
    @Provides
    fun provideRetrofitInstance(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiInterface {
        return retrofit.create(ApiInterface::class.java)
    }
}
