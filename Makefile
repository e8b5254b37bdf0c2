J = /usr/share/java
CP = out:$J/kotlin-stdlib.jar:$J/junit4.jar

build:
	kotlinc -d out -cp $J/junit4.jar src stubs

test: build
	java -cp $(CP) org.junit.runner.JUnitCore com.cleversolutions.adapters.pangle.PangleAdapterTest

run: build
	java -cp $(CP) ExampleKt
